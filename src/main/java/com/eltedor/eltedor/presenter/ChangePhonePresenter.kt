/*
 * Handles the change-phone flow: checkMobile, getCodePresenter and alterPhonePresenter each send
 * one request via RetrofitHelper and report success to a view method. None of them overrides
 * onErrors, so failures get only DataCallback's default handling.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ChangePhoneContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.CheckBean
import com.eltedor.eltedor.model.UsersBean

class ChangePhonePresenter(private var view: ChangePhoneContract.View) : ChangePhoneContract.Presenter {

    override fun checkMobile(mobile: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.checkMobile(mobile),
                        object : DataCallback<CheckBean>(view.getViewContext()) {
                            override fun onSuccess(data: CheckBean) {
                                view.checkMobile(data.data)
                            }
                        })
    }

    override fun getCodePresenter(model: String) {
        // Unlike checkMobile, this callback is built without the view context; the BaseBean body
        // is ignored and view.getCodeView takes no argument.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getCode(model), object : DataCallback<BaseBean>() {
            override fun onSuccess(data: BaseBean?) {
                view.getCodeView()
            }
        })
    }

    /**
     * Uses the same alterNumber endpoint as BindPhonePresenter, and the result is passed on with
     * the fixed value 1 as the second argument of alterPhoneView.
     */
    override fun alterPhonePresenter(type: Int, external_uid: String, external_name: String, token: String, other: String) {

        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.alterNumber(type, external_uid, external_name, token, other), object : DataCallback<UsersBean>() {
            override fun onSuccess(response: UsersBean) {
                view.alterPhoneView(response, 1)
            }


        })


    }

    override fun subscribe() {

    }

    override fun unSubscribe() {
    }
}
