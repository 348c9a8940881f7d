/*
 * Requests a token from the getWyToken endpoint and passes the returned WyBean to the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.LoginContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.WyBean

class LoginPresenter(internal var view: LoginContract.View): LoginContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun getToken() {
        // The callback uses the view's context. onErrors is overridden with an empty body, so only
        // a successful response reaches the view.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getWyToken(),object : DataCallback<WyBean>(view.getViewContext()){
            override fun onSuccess(response: WyBean) {
                view.getToken(response)
            }
            override fun onErrors(e: String) {}
        })
    }
}
