/*
 * Declares the logout request and its view callback. Neither takes arguments, so no user id passes
 * through this contract.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface SettingContract {

    interface Presenter : BasePresenter {
        //退出登录
        fun outLoginPresenter()
    }

    interface View : BaseView<Presenter> {
        //退出登录
        fun outLoginView()
    }
}
