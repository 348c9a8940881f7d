/*
 * Connects the HighUserContract view to two server calls: one fetches a HighBean and hands it to
 * view.applyInfo, the other posts an image string and reports the outcome back to the view. Each
 * call is passed to RxJavaHelper.toSubscribe with a DataCallback built from the view's context.
 * Results reach the view only through that callback's onSuccess or onErrors.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.HighUserContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.HighBean

class HighUserPresenter(private var view: HighUserContract.View) : HighUserContract.Presenter {

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun applyInfo() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getHighInfo(),
                object : DataCallback<HighBean>(view.getViewContext()) {
                    override fun onSuccess(data: HighBean) {
                        view.applyInfo(data)
                    }
                })
    }

    override fun applyForUser(userId: String, imgs: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.applyForHigh(imgs),
                object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(data: BaseBean) {
                        view.applyForUser()
                    }

                    // Runs the base error handling first and then calls view.errors(). applyInfo,
                    // by contrast, keeps only the base error handling and never notifies the view
                    // of a failure.
                    override fun onErrors(e: String?) {
                        super.onErrors(e)
                        view.errors()
                    }
                })
    }
}
