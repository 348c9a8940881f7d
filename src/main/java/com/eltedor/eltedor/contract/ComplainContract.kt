/*
 * Complaint text is submitted in one presenter call. The view's getViewComplain is a bare callback
 * carrying no data.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface ComplainContract {

    interface View : BaseView<Presenter> {

        fun getViewComplain()
    }

    interface Presenter : BasePresenter {

        fun upPresenterComplain(content: String)
    }
}
