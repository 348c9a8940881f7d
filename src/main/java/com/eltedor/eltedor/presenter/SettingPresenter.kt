/*
 * Sends the logout request and, after DataCallback reports success, tells the view through
 * outLoginView. The response body is not read.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.SettingContract
import com.eltedor.eltedor.helper.RetrofitHelper

class SettingPresenter(private var view: SettingContract.View) : SettingContract.Presenter {
    override fun outLoginPresenter() {

        // Only onSuccess is overridden, so any handling of a failed logout comes from DataCallback
        // itself.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper
                .getInstance().getApiHelper().outLogin(), object : DataCallback<BaseBean>(view.viewContext){
            override fun onSuccess(data: BaseBean) {
                view.outLoginView()
            }
        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
