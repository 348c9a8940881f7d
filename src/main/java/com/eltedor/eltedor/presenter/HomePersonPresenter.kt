/*
 * Filters nearby people and loads the category list for the person home screen. Each method
 * forwards its arguments to one apiHelper call through RxJavaHelper.toSubscribe and passes the
 * decoded bean to the view. Empty onErrors overrides mean a failure reaches the view as silence.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.HomePersonContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyPersonBean
import com.eltedor.eltedor.model.PersonCategoryBean

class HomePersonPresenter(private var view: HomePersonContract.View) : HomePersonContract.Presenter {

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }


    /**
     * All ten filter values are sent in the same order to selectNearlyPerson with no checks here,
     * so ranges such as start_age to end_age are enforced, if at all, by the server.
     */
    override fun selectNearlyPerson(num: Int, page: Int, category_id: Int, type: Int, gender: Int, start_age: Int, end_age: Int, distance: Int, member: Int, time: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.selectNearlyPerson(num, page, category_id, type, gender, start_age, end_age, distance, member, time),
                object : DataCallback<NearlyPersonBean>(view.getViewContext()) {
                    override fun onSuccess(response: NearlyPersonBean) {
                        view.getNearlyPerson(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    /**
     * Unlike selectNearlyPerson, this DataCallback is created without the view's context.
     */
    override fun getCategory(type: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPersonCategory(type),
                object : DataCallback<PersonCategoryBean>() {
                    override fun onSuccess(response: PersonCategoryBean) {
                        view.getCategory(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }
}
