/*
 * Declares the top-up calls: list the offers, create a charge by offer id, turn an order_id and
 * payType into payment data, and look up the diamond balance by user id. Each Presenter call has a
 * View callback of the same name that takes its result bean. paySelect passes payType back to the
 * view beside the PayBean. chargeDiamond answers with a ChargeVipBean, the same bean VipContract
 * uses.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.ChargeVipBean
import com.eltedor.eltedor.model.PayBean
import com.eltedor.eltedor.model.RechargeBean
import com.eltedor.eltedor.model.ResultUserInfoBean

interface RechargeContract {

    interface Presenter : BasePresenter {
        //展示充值列表
        fun showRechargeList()

        //充值
        fun chargeDiamond(id: String)

        //本地生成信息
        fun paySelect(order_id: String, payType: String)

        //获取钻石
        fun showDiamond(userId: String)
    }

    interface View : BaseView<Presenter> {
        //展示充值列表
        fun showRechargeList(response: RechargeBean)

        //充值
        fun chargeDiamond(response: ChargeVipBean)

        //本地生成信息
        fun paySelect(response: PayBean, payType: String)

        //获取钻石
        fun showDiamond(response: ResultUserInfoBean)
    }
}
