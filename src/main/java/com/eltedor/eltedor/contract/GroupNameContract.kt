/*
 * Pairs a View and Presenter for renaming a group. Note that setName takes the name first and the
 * id second.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface GroupNameContract {

    interface View : BaseView<Presenter> {
        fun setName()
    }

    interface Presenter : BasePresenter {
        fun setName(name: String, id: String)
    }
}
