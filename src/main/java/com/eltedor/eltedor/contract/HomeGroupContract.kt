/*
 * Pairs a home group View and Presenter. Categories are fetched by type, and groups are listed by
 * num, page, category_id and type.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyGroupBean
import com.eltedor.eltedor.model.PersonCategoryBean

interface HomeGroupContract {

    interface View : BaseView<Presenter> {
        fun getCategory(data: PersonCategoryBean)
        fun getNearlyGroup(data: NearlyGroupBean)
    }

    interface Presenter : BasePresenter {
        fun getCategory(type: Int)
        /**
         * num precedes page, and all four arguments are Int, so swapping any two still compiles.
         */
        fun getNearlyGroup(num: Int, page: Int, category_id: Int, type: Int)
    }
}
