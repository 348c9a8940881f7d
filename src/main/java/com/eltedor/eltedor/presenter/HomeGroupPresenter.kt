/*
 * Loads nearby groups and the category list for the group home screen. Both methods pass their
 * arguments straight to apiHelper through RxJavaHelper.toSubscribe, using a DataCallback built
 * from the view's context. Each delivers the decoded bean to the view method of the same name.
 * Errors are swallowed by empty onErrors overrides, so the view hears nothing on failure.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.HomeGroupContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyGroupBean
import com.eltedor.eltedor.model.PersonCategoryBean

class HomeGroupPresenter(private var view: HomeGroupContract.View) : HomeGroupContract.Presenter {

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }


    override fun getNearlyGroup(num: Int, page: Int, category_id: Int, type: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getNearlyGroup(num, page, category_id, type),
                object : DataCallback<NearlyGroupBean>(view.getViewContext()) {
                    override fun onSuccess(response: NearlyGroupBean) {
                        view.getNearlyGroup(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    /**
     * The category request is apiHelper.getPersonCategory, the same one the person screen uses,
     * selected by type.
     */
    override fun getCategory(type: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPersonCategory(type),
                object : DataCallback<PersonCategoryBean>(view.getViewContext()) {
                    override fun onSuccess(response: PersonCategoryBean) {
                        view.getCategory(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }
}
