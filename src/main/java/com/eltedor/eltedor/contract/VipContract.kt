/*
 * Declares membership purchase: user info lookups, the VIP offer list, charging by offer id into a
 * ChargeVipBean, and paySelect, which turns an order_id and payType into a PayBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.ChargeVipBean
import com.eltedor.eltedor.model.NowUserInfoBean
import com.eltedor.eltedor.model.PayBean
import com.eltedor.eltedor.model.ResultUserInfoBean
import com.eltedor.eltedor.model.VipListBean

interface VipContract {

    /**
     * getUserPresenter takes a userID while getPresenterUsers takes none. Their answers use
     * different beans, ResultUserInfoBean versus NowUserInfoBean, and both arrive nullable.
     */
    interface Presenter : BasePresenter {
        //用户信息
        fun getUserPresenter(userID: String)

        //获取会员列表
        fun getVipListPresenter()

        //用户信息
        fun getPresenterUsers()

        //充值会员
        fun chargeVip(id: String)

        //本地生成信息
        fun paySelect(order_id: String, payType: String)
    }

    interface View : BaseView<Presenter> {
        //用户信息
        fun getUserView(response: ResultUserInfoBean?)

        //用户信息
        fun getViewUsers(response: NowUserInfoBean?)

        //获取会员列表
        fun getVipListView(response: VipListBean?)

        //充值会员
        fun chargeVip(response: ChargeVipBean)

        //支付
        fun paySelect(response: PayBean, payType: String)
    }
}
