/*
 * Pairs a paged diamond record fetch and a delete by record id with view callbacks. Only the fetch
 * callback carries data, a DiamondDetailBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.DiamondDetailBean

interface RechargeDetailContract {

    interface Presenter : BasePresenter {
        //获取钻石记录
        fun getDiamondDetail(page: Int, num: Int)

        //删除钻石记录
        fun deleteDiamond(id: String)
    }

    interface View : BaseView<Presenter> {
        //获取钻石记录
        fun getDiamondDetail(dataBean: DiamondDetailBean)

        //删除钻石记录
        fun deleteDiamond()
    }
}
