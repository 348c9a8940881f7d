/*
 * Changes one member's status in a group and loads the group's details for the member screen. Both
 * methods send a single request and, on success, call the view. setGroupPerson gives the view no
 * data, and getGroupDetail gives it the decoded GroupDetailBean. On failure neither method calls
 * the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.GroupPersonContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.GroupDetailBean

class GroupPersonPresenter(private var view: GroupPersonContract.View): GroupPersonContract.Presenter {

    /**
     * The type value is passed to the server as is and its allowed range is not checked here.
     */
    override fun setGroupPerson(id: String, user_id: String, type: Int) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.setGroupPerson(id, user_id, type),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.setGroupPerson()
                            }

                            override fun onErrors(e: String) {
                            }

                        })
    }

    /**
     * Sends the same getGroupDetail request used by GroupPagePresenter and GroupSettingPresenter
     * and hands the result over in the same way.
     */
    override fun getGroupDetail(id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getGroupDetail(id),
                        object : DataCallback<GroupDetailBean>(view.getViewContext()) {
                            override fun onSuccess(response: GroupDetailBean) {
                                view.getGroupDetail(response)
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
