/*
 * Backs the group settings screen. It deletes or leaves a group, reads the user's nickname in the
 * group, changes the group avatar and loads the group's details. Each method sends one request
 * through RxJavaHelper.toSubscribe and, on success, calls the view method of the same name. The
 * detail and nickname calls pass their decoded bean to the view, while the others pass nothing. No
 * state is kept here, and every error callback does nothing, so the view only learns about
 * successes.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.GroupSettingContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.GroupDetailBean
import com.eltedor.eltedor.model.GroupNickNameBean

class GroupSettingPresenter(private var view: GroupSettingContract.View) : GroupSettingContract.Presenter {

    /**
     * On success the view's deleteGroup is called with no data, so any navigation after the delete
     * is decided in the view.
     */
    override fun deleteGroup(id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.deleteGroup(id),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.deleteGroup()
                            }

                            override fun onErrors(e: String) {
                            }

                        })
    }

    /**
     * Uses a separate dropGroup request that has the same callback shape as deleteGroup, and
     * success calls view.dropGroup.
     */
    override fun dropGroup(id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.dropGroup(id),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.dropGroup()
                            }

                            override fun onErrors(e: String) {
                            }

                        })
    }

    /**
     * The view method is spelled getGroupNickname, with a lower-case n, unlike this method's own
     * name.
     */
    override fun getGroupNickName(id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getGroupNickName(id),
                        object : DataCallback<GroupNickNameBean>(view.getViewContext()) {
                            override fun onSuccess(response: GroupNickNameBean) {
                               view.getGroupNickname(response)
                            }

                            override fun onErrors(e: String) {
                            }

                        })
    }

    /**
     * The avatar value is passed to setGroupAvatar before the id, and this presenter does not
     * check its format.
     */
    override fun setAvatar(avatar: String,id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.setGroupAvatar(avatar,id),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.setAvatar()
                            }

                            override fun onErrors(e: String) {
                            }

                        })
    }

    /**
     * Sends the same detail request as GroupPagePresenter and GroupPersonPresenter, and the view
     * gets the bean only on success.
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

    /**
     * Both lifecycle hooks are empty, so any request still running finishes and calls the view
     * whenever its reply arrives.
     */
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
