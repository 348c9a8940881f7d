/*
 * Drives a user's home page: it loads the profile, follows or unfollows the user, requests a link
 * to an anchor and places an order on a link. Each call subscribes one API request through
 * RxJavaHelper with a DataCallback tied to the view's context, and forwards success to the
 * matching view method. imLink and order also pass the error text to view.error. As a result, the
 * view learns of failed link and order requests but not of failed profile or follow requests. No
 * state is kept between calls.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.PersonHomePageContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.LinkBean
import com.eltedor.eltedor.model.PersonInfoBean

class PersonHomePagePresenter(private var view: PersonHomePageContract.View) : PersonHomePageContract.Presenter {

    override fun getPersonInfo(user_id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPersonInfo(user_id),
                object : DataCallback<PersonInfoBean>(view.viewContext) {
                    override fun onSuccess(response: PersonInfoBean) {
                        view.getPersonInfo(response)
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * follow and unFollow pass the id to the API unchanged, and their BaseBean reply serves only
     * as a success signal.
     */
    override fun follow(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.follow(id),
                object : DataCallback<BaseBean>(view.viewContext) {
                    override fun onSuccess(response: BaseBean) {
                        view.follow()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    override fun unFollow(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unFollow(id),
                object : DataCallback<BaseBean>(view.viewContext) {
                    override fun onSuccess(response: BaseBean) {
                        view.unFollow()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * Unlike the calls above, onErrors is overridden here to forward the message string, so the
     * view can show why the link request failed.
     */
    override fun imLink(anchor_id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.imLink(anchor_id),
                object : DataCallback<LinkBean>(view.viewContext) {
                    override fun onErrors(e: String) {
                        view.error(e)
                    }

                    override fun onSuccess(response: LinkBean) {
                        view.imLink(response)
                    }
                })
    }

    /**
     * link_id and time are sent as the integers given, with no range check before the request.
     */
    override fun order(link_id: Int, time: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.order(link_id, time),
                object : DataCallback<BaseBean>(view.viewContext) {
                    override fun onSuccess(response: BaseBean) {
                        view.order()
                    }

                    override fun onErrors(e: String) {
                        view.error(e)
                    }
                })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
