/*
 * Pairs a home person View and Presenter for categories fetched by type and a filtered, paged
 * person search returned as a NearlyPersonBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyPersonBean
import com.eltedor.eltedor.model.PersonCategoryBean

interface HomePersonContract {

    interface View : BaseView<Presenter> {
        fun getCategory(data: PersonCategoryBean)
        fun getNearlyPerson(data: NearlyPersonBean)
    }

    interface Presenter : BasePresenter {
        fun getCategory(type: Int)
        /**
         * Takes ten positional arguments, nine of them Int, in the order num, page, category_id,
         * type, gender, start_age, end_age, distance, member, time. Swapping two of the Ints still
         * compiles.
         */
        fun selectNearlyPerson(num: Int, page: Int, category_id: Int, type: Int, gender: Int, start_age: Int, end_age: Int, distance: Int, member: Int, time: String)
    }
}
