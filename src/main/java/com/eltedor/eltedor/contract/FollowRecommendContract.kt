/*
 * Connects a recommendation list View to its Presenter, which takes page and num and returns
 * nothing. The View receives a nullable FollowRecommendBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.FollowRecommendBean

interface FollowRecommendContract {

    interface View : BaseView<Presenter> {
        fun showRecommendListView(response: FollowRecommendBean?)
    }

    interface Presenter : BasePresenter {
        fun showRecommendListPresenter(page: Int, num: Int)
    }
}
