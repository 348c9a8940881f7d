/*
 * Couples a View and Presenter for a paged dynamic list with like and unlike actions keyed by a
 * string id.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyDynamicBean

interface FollowDynamicContract {

    interface View : BaseView<Presenter> {
        fun showDynamicListView(response: NearlyDynamicBean?)
        /**
         * likeView and unLikeView carry no id, so the View cannot learn from the callback which
         * item changed.
         */
        fun likeView()
        fun unLikeView()
    }

    interface Presenter : BasePresenter{
        fun showDynamicListPresenter(page: Int, num: Int)
        fun likePresenter(id: String)
        fun unLikePresenter(id: String)
    }
}
