/*
 * Requests one page of the push list for a type and user and forwards it to the view's
 * showPushVideoListView; no state is kept.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ForPushContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.ForPushBean

class ForPushPresenter(private var view: ForPushContract.View) : ForPushContract.Presenter {

    override fun showPushListPresenter(type: Int, user: String, page: Int, num: Int) {
        // The DataCallback gets no context and overrides only onSuccess, so a failure never
        // reaches the view from here.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper
                .getInstance().apiHelper.showPushList(type, user, page, num), object : DataCallback<ForPushBean>() {
            override fun onSuccess(data: ForPushBean) {
                view.showPushVideoListView(data)
            }

        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
