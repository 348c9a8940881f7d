/*
 * Sends a group's new introduction text to the server and, on success, calls the view's
 * setContent, which receives no data back. On failure nothing is called on the view, so the view
 * gets no signal that the save failed.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.GroupIntrouctionContract
import com.eltedor.eltedor.helper.RetrofitHelper

class GroupIntroductionPresenter(private var view: GroupIntrouctionContract.View): GroupIntrouctionContract.Presenter {


    /**
     * The content comes before the id here and is passed to setGroupContent in that order.
     */
    override fun setContent(content: String, id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.setGroupContent(content,id),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.setContent()
                            }

                            override fun onErrors(e: String) {
                            }

                        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
