/*
 * Sends the WeChat, QQ and Weibo account values to alterUserAccount and passes the resulting
 * ResultUserInfoBean to the view's alterAccountView.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.BindOtherContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.ResultUserInfoBean

class BindOtherPresenter(private var view: BindOtherContract.View) : BindOtherContract.Presenter {
    /**
     * All three values are sent together on every call, and the callback is built with the view
     * context.
     */
    override fun alterAccountPresenter(weChat: String, qq: String, weiBo: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().alterUserAccount(weChat, qq, weiBo), object : DataCallback<ResultUserInfoBean>(view.getViewContext()) {
            override fun onSuccess(data: ResultUserInfoBean) {
                view.alterAccountView(data)
            }
        })
    }

    override fun unSubscribe() {}

    override fun subscribe() {}
}
