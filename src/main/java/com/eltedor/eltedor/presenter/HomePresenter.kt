/*
 * Fetches the home notice and a page of store users for the home screen. Each method subscribes
 * one apiHelper request via RxJavaHelper.toSubscribe and forwards the result bean to the matching
 * view method. Both callbacks are built without a view context. Both onErrors overrides are empty,
 * so on failure the view gets no call.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.HomeContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyPersonBean
import com.eltedor.eltedor.model.NoticeBean

class HomePresenter(private var view: HomeContract.View) : HomeContract.Presenter {

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }


    override fun getNotice() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getHomeNotice(),
                object : DataCallback<NoticeBean>() {
                    override fun onSuccess(response: NoticeBean) {
                        view.getNotice(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    /**
     * Store users come back as a NearlyPersonBean, the same model the nearby-person list uses.
     */
    override fun getStoreUser(num: Int, page: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getStoreUser(num, page),
                object : DataCallback<NearlyPersonBean>() {
                    override fun onSuccess(response: NearlyPersonBean) {
                        view.getStoreUser(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }
}
