/*
 * Pairs a paged earnings record request and a withdrawal request by Int id with view callbacks.
 * The list callback takes a nullable DetailInfoBean and an Int code.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.DetailInfoBean

interface ProfitDetailContract {

    interface Presenter : BasePresenter {
        //展示收益记录
        fun showProfitListPresenter(page: Int, num: Int)

        //申请提现
        fun alterProfitListPresenter(id: Int)
    }

    interface View : BaseView<Presenter> {
        //展示收益记录
        fun getProfitListView(response: DetailInfoBean?, code: Int)

        //申请提现
        fun alterProfitListView()
    }
}
