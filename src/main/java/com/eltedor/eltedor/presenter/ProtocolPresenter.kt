/*
 * Fetches agreement texts from the API for the protocol screen; each method sends one request and
 * passes the ProtocolBean result straight to the view method of the same name.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ProtocolContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.ProtocolBean

class ProtocolPresenter constructor(private var view: ProtocolContract.View) : ProtocolContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun showProtocolInfo(type: String) {
        // The type string is forwarded unchanged and picks which agreement the server returns.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showProtocolInfo(type), object : DataCallback<ProtocolBean>(view.viewContext) {
            // Only success is overridden in both methods, so on failure the view gets no call and
            // error handling is left to DataCallback.
            override fun onSuccess(data: ProtocolBean) {
                view.showProtocolInfo(data)
            }

        })
    }



    override fun showPolicyInfo() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showPolicyInfo(), object : DataCallback<ProtocolBean>(view.viewContext) {
            override fun onSuccess(data: ProtocolBean) {
                view.showPolicyInfo(data)
            }

        })
    }
}
