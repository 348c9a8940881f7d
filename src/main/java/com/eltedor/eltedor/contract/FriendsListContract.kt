/*
 * Pairs a View and Presenter for a paged, keyword-filtered friends list that shares
 * FriendsAttentionBean with FollowListContract.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.FriendsAttentionBean

interface FriendsListContract {

    interface View : BaseView<Presenter> {
        /**
         * Here the second argument is named page, where the sibling list contracts pass an integer
         * code.
         */
        fun showViewList(response: FriendsAttentionBean?, page: Int)
    }

    interface Presenter : BasePresenter {
        fun showPresenterList(page: Int, num: Int, keywords: String)
    }
}
