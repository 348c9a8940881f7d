/*
 * Pairs a login View and Presenter. getToken takes no arguments, and the View's getToken receives
 * a non-null WyBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.WyBean

interface LoginContract {

    interface View : BaseView<Presenter> {
        fun getToken(dataBean: WyBean)
    }

    interface Presenter : BasePresenter {
        fun getToken()
    }
}
