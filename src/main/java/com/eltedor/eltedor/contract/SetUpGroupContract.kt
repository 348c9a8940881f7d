/*
 * Nests a Presenter and a View typed to it, adding no members.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface SetUpGroupContract {

    interface Presenter : BasePresenter

    interface View : BaseView<Presenter> {
    }
}
