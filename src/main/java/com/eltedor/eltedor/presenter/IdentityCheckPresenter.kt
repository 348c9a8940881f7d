/*
 * Sends identity checks to the backend through two calls. auditPresenter posts a name, ID card
 * number and image string for audit. aliOcrPresenter posts an OCR body of a given type. Each call
 * runs through RxJavaHelper with a DataCallback built from the view's context, and the result is
 * handed back to the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.IdentityCheckContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.OcrBean
import com.eltedor.eltedor.model.OcrUrlBean

class IdentityCheckPresenter(internal var view: IdentityCheckContract.View) : IdentityCheckContract.Presenter {
    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun auditPresenter(name: String, idcard: String, imgs: String) {
        // The API call takes idcard before name, so the order here differs from this method's
        // parameters.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().audit(idcard,name,imgs),object : DataCallback<OcrUrlBean>(view.getViewContext()){
            override fun onSuccess(data: OcrUrlBean) {
                view.auditView(data)
            }

            override fun onErrors(e: String?) {
                // The base class's error handling runs first, then reportEnd tells the view the
                // audit request has finished.
                super.onErrors(e)
                view.reportEnd()
            }

        })

    }

    override fun aliOcrPresenter(body: String, type: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().aliOcr(body,type),object : DataCallback<OcrBean>(view.getViewContext()){
            override fun onSuccess(data: OcrBean) {
                // The type is sent back along with the result so the view knows which OCR request
                // produced it. There is no onErrors override, so failures get only the base
                // class's handling.
                view.aliOcrView(data,type)
            }

        })

    }


}
