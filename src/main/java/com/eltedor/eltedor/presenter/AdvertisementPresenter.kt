/*
 * Loads store users for the advertisement page and passes the NearlyPersonBean to the view. Its
 * callback overrides onErrors with an empty body, so a failure never reaches the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.AdvertisementContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyPersonBean

/**
 * desc: 广告页面的presenter(MVP)
 */
class AdvertisementPresenter(private var view: AdvertisementContract.View) : AdvertisementContract.Presenter {

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    /**
     * Here num comes before page, which is the reverse of the order in showDynamicListPresenter,
     * and both are forwarded in that order.
     */
    override fun getStoreUser(num: Int, page: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getStoreUser(num, page), object : DataCallback<NearlyPersonBean>(view.getViewContext()) {
            override fun onSuccess(response: NearlyPersonBean) {
                view.getStoreUser(response)
            }

            // 忽略错误
            override fun onErrors(e: String) {
            }
        })
    }
}
