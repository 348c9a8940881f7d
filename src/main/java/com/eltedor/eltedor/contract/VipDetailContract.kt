/*
 * Pairs a paged membership record fetch and a withdrawal request by Int id with view callbacks.
 * Unlike in ProfitDetailContract, the list callback's DetailInfoBean is non-null here.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.DetailInfoBean

interface VipDetailContract {

    interface Presenter : BasePresenter {
        //展示会员记录
        fun showVipDetailListPresenter(page: Int, num: Int)

        //申请提现
        fun alterVipListPresenter(id: Int)
    }

    interface View : BaseView<Presenter> {
        //展示会员记录
        fun showVipDetailListView(response: DetailInfoBean, code: Int)

        //申请提现
        fun alterVipListView()
    }
}
