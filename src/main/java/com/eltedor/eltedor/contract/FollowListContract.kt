/*
 * Defines a View and Presenter for a paged, keyword-filtered list. The View gets a nullable
 * FriendsAttentionBean plus an integer code.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.FriendsAttentionBean

interface FollowListContract {

    interface View : BaseView<Presenter> {
        fun showViewList(response: FriendsAttentionBean?, code: Int)
    }

    interface Presenter : BasePresenter {
        fun showPresenterList(page: Int, num: Int, keywords: String)
    }
}
