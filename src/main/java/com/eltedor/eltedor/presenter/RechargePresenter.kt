/*
 * Backs the recharge screen with four separate API calls: the user's record for the diamond
 * display, the list of recharge options, a diamond purchase by option id, and payment data for an
 * order. Each success result goes to the view method of the same name, and no method overrides
 * failure, so errors are left to DataCallback and the view hears nothing.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.RechargeContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.ChargeVipBean
import com.eltedor.eltedor.model.PayBean
import com.eltedor.eltedor.model.RechargeBean
import com.eltedor.eltedor.model.ResultUserInfoBean

class RechargePresenter constructor(private var view: RechargeContract.View) : RechargeContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    /**
     * 查看钻石相关
     */
    override fun showDiamond(userId: String) {
        // Uses the same getUser endpoint as the profit screen, so the whole user record comes
        // back.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUser(userId), object : DataCallback<ResultUserInfoBean>(view.viewContext) {
            override fun onSuccess(data: ResultUserInfoBean) {
                view.showDiamond(data)
            }

        })
    }

    /**
     * 去支付(调用客户端支付）
     */
    override fun paySelect(order_id: String, payType: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.paySelect(order_id, payType), object : DataCallback<PayBean>(view.viewContext) {
            override fun onSuccess(data: PayBean) {
                // payType is echoed back with the PayBean, so the view knows which payment method
                // the data is for without keeping its own copy.
                view.paySelect(data, payType)
            }

        })
    }

    override fun showRechargeList() {
        // recharge is read as a property with no arguments, so this request sends no parameters.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.recharge, object : DataCallback<RechargeBean>(view.viewContext) {
            override fun onSuccess(data: RechargeBean) {
                view.showRechargeList(data)
            }

        })
    }

    /**
     * 根据Id购买钻石
     */
    override fun chargeDiamond(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.chargeDiamonds(id), object : DataCallback<ChargeVipBean>(view.viewContext) {
            override fun onSuccess(data: ChargeVipBean) {
                view.chargeDiamond(data)
            }

        })
    }
}
