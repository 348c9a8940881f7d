/*
 * Pairs a View and Presenter for setting a group's content by id. The View's setContent callback
 * carries no data.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface GroupIntrouctionContract {

    interface View : BaseView<Presenter> {
        fun setContent()
    }

    interface Presenter : BasePresenter {
        fun setContent(content: String, id: String)
    }
}
