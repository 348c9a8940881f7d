/*
 * Requests a user record by id and passes only its name and id_card fields on to the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.UserIdCareContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.ResultUserInfoBean

/**
 * Describe: 身份证相关信息
 */
class UserIdInfoPresenter(private var view: UserIdCareContract.View) : UserIdCareContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun idInfo(userId: String) {
        // This uses the same getUser call as UserInformationPresenter. Only name and id_card of
        // the ResultUserInfoBean are forwarded as two separate values, and the rest of the record
        // is dropped.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUser(userId), object : DataCallback<ResultUserInfoBean>(view.viewContext) {
            override fun onSuccess(data: ResultUserInfoBean) {
                var name = data.name
                var id_card = data.id_card
                view.idInfo(name, id_card)
            }
        })
    }
}
