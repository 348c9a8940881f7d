/*
 * Loads one user's info from the API and hands it to the profit view, using an integer status
 * alongside the data so the view can tell success from failure.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ProfitContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.ResultUserInfoBean

class ProfitPresenter constructor(private var view: ProfitContract.View) : ProfitContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun getUserPresenter(userID: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUser(userID), object : DataCallback<ResultUserInfoBean>(view.viewContext) {
            override fun onErrors(e: String?) {
                super.onErrors(e)
                // On failure, the base callback's own error handling runs first, then the view
                // gets null with status -1, while success sends status 0.
                view.getUserView(null, -1)
            }

            override fun onSuccess(data: ResultUserInfoBean) {
                view.getUserView(data, 0)
            }

        })


    }
}
