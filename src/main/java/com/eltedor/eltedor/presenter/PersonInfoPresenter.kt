/*
 * Fetches a user's profile by user_id through the same getPersonInfo API call the home page uses,
 * and passes the PersonInfoBean to the view on success. A failure produces no view callback here.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.PersonInfoContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.PersonInfoBean

class PersonInfoPresenter(private var view: PersonInfoContract.View) : PersonInfoContract.Presenter {
    override fun getPersonInfo(user_id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPersonInfo(user_id),
                object : DataCallback<PersonInfoBean>(view.viewContext) {
                    override fun onSuccess(response: PersonInfoBean) {
                        view.getPersonInfo(response)
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * Empty because no subscription is stored.
     */
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
