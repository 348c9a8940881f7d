/*
 * Pairs an interest tab View and Presenter. getCategory fetches a CategoryBean, setCategory
 * submits an id, and the View's setCategory receives a String.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.CategoryBean

interface InterestTabContract {

    interface View : BaseView<Presenter> {
        fun getCategory(data: CategoryBean)
        fun setCategory(data: String)
    }

    interface Presenter : BasePresenter {
        fun getCategory()
        fun setCategory(id: String)
    }
}
