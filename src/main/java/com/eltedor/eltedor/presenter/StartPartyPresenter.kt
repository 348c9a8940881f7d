/*
 * Loads, creates and edits a party through three API calls, each subscribed via RxJavaHelper with
 * a DataCallback on the view's context. getParty passes the PartyDetailBean to the view, while
 * createParty and editParty only signal success. The presenter keeps no state between calls, so
 * they can be made in any order.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.StartPartyContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.PartyDetailBean

class StartPartyPresenter(private var view: StartPartyContract.View) : StartPartyContract.Presenter {
    /**
     * time is an Int and imgs a single String, and both reach editParty unchanged. party_id names
     * the party being changed.
     */
    override fun editParty(party_id: String, name: String, time: Int, address: String, content: String, imgs: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().editParty(party_id,name, time, address, content, imgs), object : DataCallback<BaseBean>(view.viewContext){
            override fun onSuccess(response: BaseBean) {
                view.editParty()
            }

            override fun onErrors(e: String) {

            }
        })
    }

    override fun getParty(id: String) {
        // The detail bean goes to the view whole. A failed lookup calls no view method from here.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getPartyDetail(id), object : DataCallback<PartyDetailBean>(view.viewContext){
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

    /**
     * Unlike editParty, this takes group_id rather than a party id. The other fields go to
     * createPatry in the same order.
     */
    override fun createParty(group_id: String, name: String, time: Int, address: String, content: String, imgs: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().createPatry(group_id,name, time, address, content, imgs), object : DataCallback<BaseBean>(view.viewContext){
            override fun onSuccess(response: BaseBean) {
                view.createParty()
            }

            override fun onErrors(e: String) {

            }
        })
    }
}
