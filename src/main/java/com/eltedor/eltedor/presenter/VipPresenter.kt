/*
 * Connects the VIP screen to five server calls: the current user's info, another user's info by
 * id, the VIP list, charging a VIP item, and choosing how to pay an order. Each call goes through
 * RxJavaHelper with a DataCallback that forwards the decoded bean to one view method. Only the two
 * user lookups report failure to the view, by passing null, so those view methods must accept
 * null. The other three calls have no error override here.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.VipContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.ChargeVipBean
import com.eltedor.eltedor.model.NowUserInfoBean
import com.eltedor.eltedor.model.PayBean
import com.eltedor.eltedor.model.ResultUserInfoBean
import com.eltedor.eltedor.model.VipListBean

class VipPresenter(internal var view:VipContract.View):VipContract.Presenter{

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun getPresenterUsers() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUserInfo(),
                object : DataCallback<NowUserInfoBean>(){
                    override fun onSuccess(data: NowUserInfoBean) {
                        view.getViewUsers(data)
                    }

                    // The base error handling runs first, and then the view gets null in place of
                    // user data.
                    override fun onErrors(e: String?) {
                        super.onErrors(e)
                        view.getViewUsers(null)
                    }
                })
    }

    override fun getUserPresenter(userID: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUser(userID),
                object :DataCallback<ResultUserInfoBean>(view.getViewContext()){
                    override fun onSuccess(data: ResultUserInfoBean) {
                        view.getUserView(data)
                    }

                    override fun onErrors(e: String?) {
                        super.onErrors(e)
                        view.getUserView(null)
                    }
                })
    }

    override fun paySelect(order_id: String, payType: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.paySelect(order_id, payType),
                object : DataCallback<PayBean>(view.getViewContext()){

                    override fun onSuccess(data: PayBean) {
                        // payType is passed back with the result, so the view knows which payment
                        // method the PayBean belongs to.
                        view.paySelect(data,payType)
                    }

                })
    }

    override fun chargeVip(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.chargeVip(id),
                object :DataCallback<ChargeVipBean>(view.getViewContext()){
                    override fun onSuccess(data: ChargeVipBean) {
                        view.chargeVip(data)
                    }

                })
    }

    override fun getVipListPresenter(){
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getVipList(),
                object : DataCallback<VipListBean>(){
                    override fun onSuccess(data: VipListBean) {
                       view.getVipListView(data)
                    }

                })
    }

}
