/*
 * Fetches company information through the infoCompany call and passes the InfoAboutBean to the
 * view's getAboutView.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.InfoAboutContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.InfoAboutBean

class InfoAboutPresenter(internal var view: InfoAboutContract.View): InfoAboutContract.Presenter {
    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun getAboutPresenter() {
        // Unlike most presenters here, this callback is built without the view's context. There is
        // no onErrors override, so failures get only the base class's handling.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().infoCompany(),object : DataCallback<InfoAboutBean>(){
            override fun onSuccess(data: InfoAboutBean) {
                view.getAboutView(data)
            }

        })

    }

}
