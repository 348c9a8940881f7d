/*
 * Fetches the party list for the given id through the shared Retrofit API and passes the
 * PartyListBean to the view on success. Failures reach only the base DataCallback, since onErrors
 * here does nothing.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.PartyListContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.PartyListBean

class PartyListPresenter(private var view: PartyListContract.View) : PartyListContract.Presenter {
    override fun getPartyList(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPartyList(id),
                object : DataCallback<PartyListBean>(view.viewContext) {
                    override fun onSuccess(response: PartyListBean) {
                        view.getPartyList(response)
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }
    /**
     * No subscription is stored, so subscribe and unSubscribe have nothing to manage.
     */
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
