/*
 * Pairs an invitation View and Presenter. getFriends pages a keyword-filtered friend list for a
 * groupId, and invite sends user_ids to group_id.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.FriendsAttentionBean

interface InvitationPersonContract {

    interface View : BaseView<Presenter> {
        fun getFriends(dataBean: FriendsAttentionBean)
        fun invite()
    }

    interface Presenter : BasePresenter {
        fun getFriends(page: Int, num: Int, keywords: String, groupId: String)
        /**
         * user_ids is a single String, so the caller must pack several ids into it.
         */
        fun invite(group_id: String, user_ids: String)
    }
}
