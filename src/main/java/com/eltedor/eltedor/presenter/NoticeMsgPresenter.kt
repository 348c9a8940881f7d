/*
 * Sends group invitation and application answers and loads pages of system messages, forwarding
 * each success to the view. Each callback overrides only onSuccess, so failures take whatever
 * default DataCallback defines.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.NoticeMsgContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.SystemMsgListBean

class NoticeMsgPresenter (private var view : NoticeMsgContract.View) : NoticeMsgContract.Presenter {
    /**
     * The reply body is dropped, and the view receives only the type that was sent.
     * applyGroupPresenter below follows the same pattern.
     */
    override fun invitationGroupPresenter(group: String, user: String, type: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.invitationGroup(group,user,type),object : DataCallback<BaseBean>(view.getViewContext()){
            override fun onSuccess(data: BaseBean?) {
                view.invitationGroupView(type)
            }
        })
    }

    override fun applyGroupPresenter(group: String, user: String, type: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.applyGroup(group,user,type),object : DataCallback<BaseBean>(view.getViewContext()){
            override fun onSuccess(data: BaseBean) {
                view.applyGroupView(type)
            }
        })
    }

    override fun showMsgListPresenter(page: Int, num: Int) {
        // Unlike the two group calls, this DataCallback is built without the view's context.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showMsgList(page,num),object : DataCallback<SystemMsgListBean>(){
            override fun onSuccess(data: SystemMsgListBean) {
                view.showMsgListView(data)
            }
        })
    }

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }
}
