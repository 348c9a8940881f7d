/*
 * Phone change: check the number, request a code, then submit the change with external-account
 * arguments. The view gets the check result as a string and the change result as a UsersBean with
 * an integer code.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.UsersBean

/**
 * 接口契约类
 */
interface ChangePhoneContract {

    interface View : BaseView<Presenter> {

        fun checkMobile(data: String)

        fun getCodeView()

        fun alterPhoneView(response: UsersBean, code: Int)
    }

    interface Presenter : BasePresenter {
        fun checkMobile(mobile: String)

        fun getCodePresenter(model: String)

        fun alterPhonePresenter(type: Int, external_uid: String, external_name: String, token: String, other: String)
    }

}
