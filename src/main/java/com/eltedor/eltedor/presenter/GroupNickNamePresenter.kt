/*
 * Sends the user's nickname inside a group to the server and calls the view's setNickname with no
 * data on success. On failure nothing reaches the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.GroupNickNameContract
import com.eltedor.eltedor.helper.RetrofitHelper

class GroupNickNamePresenter(private var view: GroupNickNameContract.View): GroupNickNameContract.Presenter {


    /**
     * Here the id comes before the name, and setGroupNickname receives them in that same order.
     */
    override fun setNickname(id: String, name: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.setGroupNickname(id, name),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.setNickname()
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
