/*
 * Loads friends for a group and sends invitations. getFriends passes the page, page size, keywords
 * and groupId to showGroupFriendList. invite posts the user_ids string to inviteFriend for the
 * group. Results go to the view, and the empty onErrors overrides mean failures produce no view
 * callback.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.InvitationPersonContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.FriendsAttentionBean

class InvitationPersonPresenter(internal var view: InvitationPersonContract.View): InvitationPersonContract.Presenter {
    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun invite(group_id: String, user_ids: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().inviteFriend(group_id,user_ids),object : DataCallback<BaseBean>(view.getViewContext()){
            override fun onSuccess(response: BaseBean) {
                // The view gets no response data here. The callback only signals that the invite
                // call succeeded.
                view.invite()
            }

            override fun onErrors(e: String) {}
        })
    }

    override fun getFriends(page: Int, num: Int, keywords: String, groupId: String) {
        // This callback is built without a view context, unlike the one in invite, so anything the
        // base class does with a context does not happen for this request.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showGroupFriendList(page,num,keywords,groupId),object : DataCallback<FriendsAttentionBean>(){
            override fun onSuccess(response: FriendsAttentionBean) {
                view.getFriends(response)
            }

            override fun onErrors(e: String) {}
        })
    }

}
