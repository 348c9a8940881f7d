/*
 * Loads one user's posts page by page and sends like and unlike requests for single posts,
 * forwarding each success to the view. Requests run through RxJavaHelper with callbacks tied to
 * the view's context. On failure the view is not called, so only the like or unLike callback
 * confirms that a toggle reached the server.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.PersonDynamicContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyDynamicBean

class PersonDynamicPresenter(private var view: PersonDynamicContract.View) : PersonDynamicContract.Presenter {

    /**
     * unLike and like take a post id and report back with no payload; the BaseBean reply body is
     * not read.
     */
    override fun unLike(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unLikeDynamic(id),
                object : DataCallback<BaseBean>(view.viewContext) {
                    override fun onSuccess(response: BaseBean) {
                        view.unLike()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    override fun like(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.likeDynamic(id),
                object : DataCallback<BaseBean>(view.viewContext) {
                    override fun onSuccess(response: BaseBean) {
                        view.like()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * page and num pass through unchanged to getPersonDynamic, with no bounds check here. The
     * whole NearlyDynamicBean reply goes to the view.
     */
    override fun getDynamic(user_id: String, page: Int, num: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPersonDynamic(user_id, page, num),
                object : DataCallback<NearlyDynamicBean>(view.viewContext) {
                    override fun onSuccess(response: NearlyDynamicBean) {
                        view.getDynamic(response)
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
