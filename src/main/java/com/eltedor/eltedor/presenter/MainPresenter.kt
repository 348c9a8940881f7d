/*
 * Checks for an app update and saves a location. Both calls build DataCallback without a view
 * context and override onErrors with empty bodies, so only successful responses reach the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.MainContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.UpdateBean

class MainPresenter(internal var view: MainContract.View): MainContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun isNewUpdate() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().isNewUpDate(),object : DataCallback<UpdateBean>(){
            override fun onSuccess(response: UpdateBean) {
                // The whole UpdateBean is passed to the view unchanged, and the view does all the
                // interpreting.
                view.isNewUpdate(response)
            }

            override fun onErrors(e: String) {}
        })
    }

    /**
     * This makes the same saveLocation API call as LocationPresenter, but its callback is built
     * without a view context.
     */
    override fun saveLocation(lat: String, lng: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().saveLocation(lat,lng),object : DataCallback<BaseBean>(){
            override fun onSuccess(response: BaseBean) {
                view.saveLocation()
            }

            override fun onErrors(e: String) {}
        })
    }

}
