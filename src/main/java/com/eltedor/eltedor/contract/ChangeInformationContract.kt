/*
 * An empty view and presenter pair adding nothing beyond BaseView and BasePresenter.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface ChangeInformationContract {

    interface View : BaseView<Presenter> {

    }

    interface Presenter : BasePresenter {

    }
}
