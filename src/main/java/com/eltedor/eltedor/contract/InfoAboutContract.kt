/*
 * Pairs a View and Presenter for about info. getAboutPresenter takes no arguments, and
 * getAboutView receives a non-null InfoAboutBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.InfoAboutBean

interface InfoAboutContract {

    interface View : BaseView<Presenter> {
        fun getAboutView(response: InfoAboutBean)
    }

    interface Presenter : BasePresenter {
        fun getAboutPresenter()
    }
}
