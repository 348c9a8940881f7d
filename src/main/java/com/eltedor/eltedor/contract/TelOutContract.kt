/*
 * Declares a presenter and view pair that add no members beyond the base interfaces.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface TelOutContract {

    interface Presenter : BasePresenter

    interface View : BaseView<Presenter> {
    }
}
