/*
 * Posts a latitude and longitude, both as strings, to the saveLocation endpoint and notifies the
 * view when the call succeeds.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.LocationContract
import com.eltedor.eltedor.helper.RetrofitHelper

class LocationPresenter(internal var view: LocationContract.View): LocationContract.Presenter {
    override fun subscribe() {

    }

    override fun saveLocation(lat: String, lng: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().saveLocation(lat,lng),object : DataCallback<BaseBean>(view.getViewContext()){
            override fun onSuccess(response: BaseBean) {
                view.saveLocation()
            }

            // Errors are dropped without notifying the view.
            override fun onErrors(e: String) {}
        })
    }

    override fun unSubscribe() {

    }

}
