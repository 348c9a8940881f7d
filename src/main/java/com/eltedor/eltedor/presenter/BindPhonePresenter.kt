/*
 * Drives the phone-binding screen: each method builds one request through the shared
 * RetrofitHelper API, subscribes it with RxJavaHelper and routes the parsed result to a matching
 * view method. The presenter keeps no state beyond the view, so the calls are independent and may
 * run in any order, and results reach the view in whatever order responses arrive. Error handling
 * differs per call: some callbacks override onErrors with an empty body, so the view is told
 * nothing, while alterNumber and checkMobile leave failures to DataCallback.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.BindPhoneContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.CheckBean
import com.eltedor.eltedor.model.UsersBean
import com.eltedor.eltedor.model.WyBean

class BindPhonePresenter(private var view: BindPhoneContract.View) : BindPhoneContract.Presenter {

    /**
     * Fetches the wyToken value, and on success the whole WyBean goes to the view unchanged.
     */
    override fun getToken() {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.wyToken,
                        object : DataCallback<WyBean>(view.getViewContext()) {
                            override fun onSuccess(response: WyBean) {
                                view.getToken(response)
                            }

                            // This empty override replaces DataCallback's own error handling, so a
                            // failed token request produces no view call at all.
                            override fun onErrors(e: String) {
                            }
                        })
    }

    override fun getCode(mobile: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getCode(mobile),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                // The BaseBean body is dropped, and the view only learns that the
                                // code request succeeded.
                                view.getCode()
                            }

                            override fun onErrors(e: String) {

                            }
                        })
    }

    /**
     * Sends the five values unchanged to the register endpoint; alterNumber below takes the same
     * parameters but reports to view.alterUserNum instead of view.register.
     */
    override fun register(type: Int, external_uid: String, external_name: String, token: String, other: String) {

        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.register(type, external_uid, external_name, token, other),
                        object : DataCallback<UsersBean>(view.getViewContext()) {
                            override fun onSuccess(response: UsersBean) {
                                view.register(response)
                            }

                            override fun onErrors(e: String) {

                            }
                        })
    }

    override fun alterNumber(type: Int, external_uid: String, external_name: String, token: String, other: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.alterNumber(type, external_uid, external_name, token, other),
                        object : DataCallback<UsersBean>(view.getViewContext()) {
                            override fun onSuccess(data: UsersBean) {
                                view.alterUserNum(data)
                            }
                        })
    }

    override fun checkMobile(mobile: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.checkMobile(mobile),
                        object : DataCallback<CheckBean>(view.getViewContext()) {
                            override fun onSuccess(data: CheckBean) {
                                // Only the inner data field of CheckBean reaches the view, not the
                                // bean itself.
                                view.checkMobile(data.data)
                            }
                        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
