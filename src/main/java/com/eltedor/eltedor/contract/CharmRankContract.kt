/*
 * A ranking loaded by type, time, page and num, plus one user looked up by id. Both results reach
 * the view as nullable beans paired with an integer code.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.RankBean
import com.eltedor.eltedor.model.ResultUserInfoBean

interface CharmRankContract {
    interface View : BaseView<Presenter> {

        fun getViewRankList(response: RankBean?, code: Int)

        fun getUserView(response: ResultUserInfoBean?, code: Int)

    }

    interface Presenter : BasePresenter {

        fun showPresenterRankList(type: Int, time: Int, page: Int, num: Int)

        fun getUserPresenter(userID: String)

    }
}
