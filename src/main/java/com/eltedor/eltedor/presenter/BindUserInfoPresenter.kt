/*
 * Submits the profile fields from the bind-user-info screen in one request and passes the returned
 * UserBean to view.userInfo.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.BindUserInfoContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.UserBean

class BindUserInfoPresenter(private var view: BindUserInfoContract.View) : BindUserInfoContract.Presenter {

    /**
     * All four values go to the API as given, and no field is checked or trimmed first.
     */
    override fun userInfo(nickname: String, avatar: String, gender: String, birthday: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.userInfo(nickname, avatar, gender, birthday),
                object : DataCallback<UserBean>(view.getViewContext()) {
                    override fun onSuccess(response: UserBean) {
                        view.userInfo(response)
                    }

                    // With this empty override, view.userInfo is called only on success and a
                    // failure leaves the view without any callback.
                    override fun onErrors(e: String) {

                    }
                })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
