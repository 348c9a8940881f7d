/*
 * Declares a totals request by userID. The view callback gets a nullable ResultUserInfoBean
 * together with an Int code.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.ResultUserInfoBean

interface ProfitContract {

    interface Presenter : BasePresenter {
        //获取用户总数据
        fun getUserPresenter(userID: String)
    }

    interface View : BaseView<Presenter> {
        //获取用户总数据
        fun getUserView(response: ResultUserInfoBean?, code: Int)
    }
}
