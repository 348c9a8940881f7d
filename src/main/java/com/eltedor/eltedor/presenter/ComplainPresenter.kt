/*
 * Sends a report's text through RetrofitHelper's upReport request and tells the view once it
 * succeeds; subscribe and unSubscribe do nothing.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ComplainContract
import com.eltedor.eltedor.helper.RetrofitHelper

class ComplainPresenter(private var view: ComplainContract.View) : ComplainContract.Presenter {

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    /**
     * 提交举报
     */
    override fun upPresenterComplain(content: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.upReport(content), object : DataCallback<BaseBean>(view.getViewContext()) {
            // onErrors is not overridden here, so failures follow DataCallback's own handling and
            // the view hears only of success.
            override fun onSuccess(response: BaseBean) {
                view.getViewComplain()
            }

        })

    }

}
