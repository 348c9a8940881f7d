/*
 * Drives the diamond record screen: it pages through diamond detail records and deletes single
 * records by id, reporting each successful response to the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.RechargeDetailContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.DiamondDetailBean

class RechargeDetailPresenter constructor(private var view: RechargeDetailContract.View) : RechargeDetailContract.Presenter {
    override fun deleteDiamond(id:String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.deleteDiamond(id),object :DataCallback<BaseBean>(view.viewContext){
            // The BaseBean reply is ignored; the view only learns that deletion succeeded and gets
            // no call if it fails.
            override fun onSuccess(data: BaseBean) {
                view.deleteDiamond()
            }

        })
    }

    override fun getDiamondDetail(page: Int,num:Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getDiamondDetail(page ,num), object : DataCallback<DiamondDetailBean>(view.viewContext) {
            override fun onSuccess(data: DiamondDetailBean) {
                // The page number is not passed back, so the view must track which page this
                // result belongs to.
                view.getDiamondDetail(data)
            }

        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }


}
