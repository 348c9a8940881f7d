/*
 * Sends a new group name to the server and calls the view's setName with no data when the server
 * accepts it. On failure nothing is called on the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.GroupNameContract
import com.eltedor.eltedor.helper.RetrofitHelper

class GroupNamePresenter(private var view: GroupNameContract.View): GroupNameContract.Presenter {

    /**
     * setGroupName takes the name first and the id second, which is the reverse of
     * GroupNickNamePresenter's argument order.
     */
    override fun setName(name: String, id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.setGroupName(name, id),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.setName()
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
