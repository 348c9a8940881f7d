/*
 * Sends match-screen requests through the shared Retrofit API helper and hands each parsed reply
 * back to the view passed in the constructor. Every request goes through RxJavaHelper.toSubscribe
 * with an anonymous DataCallback built with the view's context, so results arrive in onSuccess or
 * onErrors. The presenter keeps no state besides the view, and its subscribe and unSubscribe hooks
 * do nothing.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.MatchContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.LinkBean
import com.eltedor.eltedor.model.MatchBean
import com.eltedor.eltedor.model.PairBean

class MatchPresenter constructor(private var view:MatchContract.View):MatchContract.Presenter{
    override fun order(link_id: Int, time: Int) {
        // On success the reply body is not passed on, so view.order() only learns that the call
        // went through.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.order(link_id,time),object:DataCallback<BaseBean>(view.getViewContext()){
            override fun onSuccess(response: BaseBean) {
                view.order()
            }

            override fun onErrors(e: String) {
                view.error(e)
            }
        })

    }

    override fun imLink(anchor_id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.imLink(anchor_id),object:DataCallback<LinkBean>(view.getViewContext()){
            override fun onSuccess(response: LinkBean) {
                view.imLink(response)
            }

            override fun onErrors(e: String) {
                view.error(e)
            }
        })
    }

    override fun pair(user_id: String, type: Int) {
        // Calls the API's match endpoint and reports the PairBean through view.match. The onErrors
        // override below is empty, so on failure the view gets no call at all.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.match(user_id,type),object : DataCallback<PairBean>(view.getViewContext()) {
            override fun onSuccess(response: PairBean) {
                view.match(response)
            }

            override fun onErrors(e: String) {
            }
        })

    }

    override fun getMatch(gender: Int, start_age: Int, end_age: String, distance: String, member: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getMatch(gender,start_age,end_age,distance,member),object : DataCallback<MatchBean>(view.getViewContext()) {
            override fun onSuccess(response: MatchBean) {
                view.getMatch(response)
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
