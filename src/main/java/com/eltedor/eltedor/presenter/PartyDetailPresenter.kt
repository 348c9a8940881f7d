/*
 * Sends one party's actions (cancel, join, quit) and its detail fetch to the server through the
 * shared Retrofit API, subscribed via RxJavaHelper, and hands each successful result back to the
 * view. Each method builds one request and wraps the view's context in a DataCallback. On success
 * it calls the view method of the same name. The empty error handlers mean the view gets no
 * callback when a request fails. The presenter keeps no state beyond the view reference, so the
 * methods can be called in any order.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.PartyDetailContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.PartyDetailBean

class PartyDetailPresenter(private var view: PartyDetailContract.View) : PartyDetailContract.Presenter {
    override fun cancelParty(id: String) {
        // The BaseBean reply is used only as a success signal, so view.cancelParty receives no
        // data.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.cancelParty(id),
                object : DataCallback<BaseBean>(view.viewContext) {
                    override fun onSuccess(response: BaseBean) {
                        view.cancelParty()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * The mobile string goes to joinParty unchanged, alongside the party id.
     */
    override fun joinParty(id: String, mobile: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.joinParty(id, mobile),
                object : DataCallback<BaseBean>(view.viewContext) {
                    override fun onSuccess(response: BaseBean) {
                        view.joinParty()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    override fun quitParty(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.quitParty(id),
                object : DataCallback<BaseBean>(view.viewContext) {
                    override fun onSuccess(response: BaseBean) {
                        view.quitParty()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    override fun getParty(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPartyDetail(id),
                object : DataCallback<PartyDetailBean>(view.viewContext) {
                    override fun onSuccess(response: PartyDetailBean) {
                        view.getParty(response)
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
