/*
 * Drives the code-login screen by sending three network requests through RetrofitHelper's API and
 * reporting each result back to the view it was built with. Each method passes its request to
 * RxJavaHelper's toSubscribe with a DataCallback built on the view's context, and only onSuccess
 * calls back into the view. The presenter keeps no state besides the view, so its methods can be
 * called in any order and more than once.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.CodeLoginContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.UsersBean
import com.eltedor.eltedor.model.WyBean

class CodeLoginPresenter(private var view: CodeLoginContract.View) : CodeLoginContract.Presenter {


    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    /**
     * 获取验证码
     */
    override fun getCode(mobile: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getCode(mobile), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(response: BaseBean) {
                view.getCode()
            }

            // Left empty, so a failed code request makes no call on the view; any other handling
            // rests with DataCallback.
            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 注册
     */
    override fun register(type: Int, external_uid: String, external_name: String, token: String, other: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.register(type, external_uid, external_name, token, other), object : DataCallback<UsersBean>(view.getViewContext()) {
            override fun onSuccess(response: UsersBean) {
                view.register(response)
            }

            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 获取token
     */
    override fun getToken() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.wyToken, object : DataCallback<WyBean>(view.getViewContext()) {
            override fun onSuccess(response: WyBean) {
                view.getToken(response)
            }

            override fun onErrors(e: String) {
            }

        })
    }


}
