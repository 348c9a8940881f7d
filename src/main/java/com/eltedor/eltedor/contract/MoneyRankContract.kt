/*
 * Pairs a rank View and Presenter for a paged rank list filtered by type and time and a user
 * lookup by id. Each is answered with a nullable bean and an integer code.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.RankBean
import com.eltedor.eltedor.model.ResultUserInfoBean

interface MoneyRankContract {

    interface View : BaseView<Presenter> {
        fun getViewRankList(response: RankBean?, code: Int)
        fun getUserView(response: ResultUserInfoBean?, code: Int)
    }

    interface Presenter : BasePresenter {
        /**
         * Takes four Int arguments in the order type, time, page, num, and swapping any of them
         * still compiles.
         */
        fun showPresenterRankList(type: Int, time: Int, page: Int, num: Int)
        fun getUserPresenter(userID: String)
    }
}
