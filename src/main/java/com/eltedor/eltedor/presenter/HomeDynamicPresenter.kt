/*
 * Drives the home dynamic feed: it fetches a page of nearby dynamics and sends like, unlike and
 * follow requests for a given id. Every method wraps one apiHelper call in
 * RxJavaHelper.toSubscribe with a DataCallback built from the view's context. On success it calls
 * the matching view method, passing the NearlyDynamicBean only for the feed. Each onErrors
 * override is empty, so a failed request produces no view callback and the view cannot tell it
 * apart from one still in flight.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.HomeDynamicContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyDynamicBean

class HomeDynamicPresenter(private var view: HomeDynamicContract.View) : HomeDynamicContract.Presenter {

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    /**
     * The BaseBean reply is not inspected; reaching onSuccess alone triggers view.like().
     */
    override fun like(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.likeDynamic(id),
                object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(response: BaseBean) {
                        view.like()
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    override fun unLike(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unLikeDynamic(id),
                object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(response: BaseBean) {
                        view.unLike()
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    override fun follow(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.follow(id),
                object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(response: BaseBean) {
                        view.follow()
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    /**
     * num and page go to getNearlyDynamic unchanged, and the response reaches the view as one
     * bean, so paging and appending are left to the view.
     */
    override fun getNearlyDynamic(num: Int, page: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getNearlyDynamic(num, page),
                object : DataCallback<NearlyDynamicBean>(view.getViewContext()) {
                    override fun onSuccess(response: NearlyDynamicBean) {
                        view.getNearlyDynamic(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }
}
