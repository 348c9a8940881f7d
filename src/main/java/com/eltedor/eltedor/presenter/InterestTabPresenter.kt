/*
 * Reads the interest category list and sets the user's chosen category through the API, reporting
 * each success to the view. Both calls override onErrors with an empty body, so a failed request
 * sends the view no callback at all.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.InterestTabContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.CategoryBean

class InterestTabPresenter(internal var view: InterestTabContract.View) : InterestTabContract.Presenter {

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun setCategory(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().setCateGory(id),object : DataCallback<BaseBean>(view.getViewContext()){
            override fun onSuccess(response: BaseBean) {
                // The view receives the id it asked for, not anything from the response. The
                // BaseBean only signals that the request succeeded.
                view.setCategory(id)
            }

            override fun onErrors(e: String) {}
        })
    }

    override fun getCategory() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getCategory(),object : DataCallback<CategoryBean>(view.getViewContext()){
            override fun onSuccess(response: CategoryBean) {
                view.getCategory(response)
            }

            override fun onErrors(e: String) {}
        })
    }
}
