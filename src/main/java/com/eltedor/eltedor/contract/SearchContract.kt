/*
 * Declares three paged keyword searches: friends, follows and groups, each taking page, num and
 * keywords.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.FriendsAttentionBean
import com.eltedor.eltedor.model.NearlyGroupBean

interface SearchContract {

    interface Presenter : BasePresenter {
        //获取搜索好友列表P层
        fun showPresenterFriendsList(page: Int, num: Int, keywords: String)

        //获取搜索关注列表P层
        fun showPresenterFollowList(page: Int, num: Int, keywords: String)

        //获取搜索群列表P层
        fun showPresenterGroupList(page: Int, num: Int, keywords: String)
    }

    /**
     * Friend and follow results share FriendsAttentionBean and are nullable, while group results
     * are non-null. The friend callback names its second Int page, while the other two name it
     * code.
     */
    interface View : BaseView<Presenter> {
        //获取搜索好友列表V层
        fun showViewFriendsList(response: FriendsAttentionBean?, page: Int)

        //获取搜索关注列表V层
        fun showViewFollowList(response: FriendsAttentionBean?, code: Int)

        //获取搜索群列表V层
        fun showViewGroupList(response: NearlyGroupBean, code: Int)
    }
}
