/*
 * Loads one page of the fan list and hands it to the view together with the page number it asked
 * for.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.FansListContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.FansBean

class FansListPresenter(var view: FansListContract.View) : FansListContract.Presenter {
    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun showPresenterFansList(page: Int, num: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper
                .getInstance().apiHelper.showFansList(page, num), object : DataCallback<FansBean>(view.viewContext) {
            override fun onSuccess(data: FansBean) {
                view.showViewFansList(data, page)
            }

            // On failure the view gets null and page -1 instead of the requested page, so a call
            // with -1 means no data came back.
            override fun onErrors(e: String?) {
                view.showViewFansList(null, -1)
            }
        })
    }

}
