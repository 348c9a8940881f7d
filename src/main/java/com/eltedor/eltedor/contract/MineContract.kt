/*
 * Pairs the mine View and Presenter for loading a user by id, loading users with no arguments and
 * a profit visibility query answered as a Boolean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NowUserInfoBean
import com.eltedor.eltedor.model.ResultUserInfoBean

interface MineContract {

    interface View : BaseView<Presenter> {
        /**
         * Both user callbacks take a nullable bean plus an integer code, so the View must handle a
         * null response.
         */
        fun getUserView(response: ResultUserInfoBean?, code: Int)
        fun getViewUsers(response: NowUserInfoBean?, code: Int)
        fun profitVisibility(visibility: Boolean)
    }

    interface Presenter : BasePresenter {
        fun getUserPresenter(userID: String)
        fun getPresenterUsers()
        /**
         * Takes no arguments; its View counterpart receives the Boolean.
         */
        fun profitVisibility()
    }
}
