/*
 * Loads one person's info by id for the chat settings screen and hands the PersonInfoBean to
 * view.getPersonInfo.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ChatSettingContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.PersonInfoBean

class ChatSettingPresenter(private var view: ChatSettingContract.View) : ChatSettingContract.Presenter {

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun getPersonInfo(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPersonInfo(id),
                object : DataCallback<PersonInfoBean>(view.getViewContext()) {
                    override fun onSuccess(response: PersonInfoBean) {
                        view.getPersonInfo(response)
                    }

                    // Left empty, so a failed lookup produces no view call, and DataCallback's own
                    // onErrors is not invoked from here.
                    override fun onErrors(e: String) {
                    }

                })

    }
}
