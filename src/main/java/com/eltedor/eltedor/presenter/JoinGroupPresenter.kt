/*
 * Sends a request to join a group, with a content string attached, and tells the view once the
 * server answers successfully.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.JoinGroupContract
import com.eltedor.eltedor.helper.RetrofitHelper

class JoinGroupPresenter(internal var view: JoinGroupContract.View): JoinGroupContract.Presenter {
    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun joinGroup(id: String, content: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().joinGroup(id,content),object : DataCallback<BaseBean>(view.getViewContext()){
            override fun onSuccess(response: BaseBean) {
                view.joinGroup()
            }

            // The empty override means a failed join sends the view no callback.
            override fun onErrors(e: String) {}
        })
    }

}
