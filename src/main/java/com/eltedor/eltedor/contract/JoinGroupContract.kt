/*
 * Pairs a View and Presenter for joining a group by id with a content string. The View callback
 * carries no data.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface JoinGroupContract {

    interface View : BaseView<Presenter> {
        fun joinGroup()
    }

    interface Presenter : BasePresenter {
        fun joinGroup(id: String, content: String)
    }
}
