/*
 * Sends the comment actions for a dynamic through the shared RetrofitHelper API and RxJavaHelper
 * subscription: posting a reply, replying to a given user, liking and unliking a comment, and
 * loading a page of replies. Each method builds one request and subscribes it with a DataCallback
 * bound to view.viewContext. Only a success is forwarded, to the matching view method. The
 * subscribe and unSubscribe methods keep no state and do nothing, so the other methods may be
 * called in any order.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.DynamicReferContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.ReferBean

class DynamicReferPresenter(private var view: DynamicReferContract.View) : DynamicReferContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    /**
     * Both refer overloads end in view.refer(), so the view cannot tell a plain reply from one
     * aimed at a user.
     */
    override fun refer(id: String, comment: String, referId: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.refer(id, comment, referId), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(response: BaseBean) {
                view.refer()
            }

            override fun onErrors(e: String) {

            }
        })
    }

    /**
     * Adds userId and goes through referSomeone instead of refer.
     */
    override fun refer(id: String, comment: String, referId: String, userId: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.referSomeone(id, comment, referId, userId), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onErrors(e: String) {

            }

            override fun onSuccess(response: BaseBean) {
                view.refer()
            }

        })
    }

    override fun unLike(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unLikeComment(id), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onErrors(e: String) {

            }

            override fun onSuccess(response: BaseBean) {
                view.unLike()
            }

        })
    }

    override fun like(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.likeComment(id), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onErrors(e: String) {

            }

            override fun onSuccess(response: BaseBean) {
                view.like()
            }

        })
    }

    /**
     * The API call takes num before page, the reverse of the other list presenters, so
     * getRefer(id, 20, 1) requests page 1 with num 20.
     */
    override fun getRefer(id: String, num: Int, page: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getRefer(id, num, page), object : DataCallback<ReferBean>(view.viewContext) {
            override fun onSuccess(response: ReferBean) {
                view.getRefer(response)
            }

            override fun onErrors(e: String) {

            }

        })
    }
}
