/*
 * Loads one party's details and sends a refuse request for a user in that party, reporting each
 * success to the view. Both requests go through RxJavaHelper with a DataCallback bound to the
 * view's context. Neither request gives the view any callback on failure.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.PartyPersonContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.PartyDetailBean

class PartyPersonPresenter(private var view: PartyPersonContract.View) : PartyPersonContract.Presenter {
    /**
     * The id, user_id and type strings go to refuseParty as given. view.refuse receives nothing
     * back, so updated party data can only come from a fresh getParty call.
     */
    override fun refuse(id: String, user_id: String, type: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.refuseParty(id, user_id, type),
                object : DataCallback<BaseBean>(view.viewContext) {
                    override fun onSuccess(response: BaseBean) {
                        view.refuse()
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
