/*
 * Pairs a home search View and Presenter for three keyword searches (person, group and dynamic)
 * plus like, unLike and follow. Each has a View callback of the same name.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyDynamicBean
import com.eltedor.eltedor.model.NearlyGroupBean
import com.eltedor.eltedor.model.NearlyPersonBean

interface HomeSearchContract {

    interface View : BaseView<Presenter> {
        fun searchNearlyPerson(dataBean: NearlyPersonBean)
        fun searchNearlyGroup(dataBean: NearlyGroupBean)
        fun searchNearlyDynamic(dataBean: NearlyDynamicBean)
        /**
         * These three callbacks carry no id, so the View cannot learn from them which item it
         * acted on.
         */
        fun like()
        fun unLike()
        fun follow()
    }

    interface Presenter : BasePresenter {
        /**
         * All three searches take num, page and keyword in that order, and the View receives each
         * result as a non-null bean.
         */
        fun searchNearlyPerson(num: Int, page: Int, keyword: String)
        fun searchNearlyGroup(num: Int, page: Int, keyword: String)
        fun searchNearlyDynamic(num: Int, page: Int, keyword: String)
        fun like(id: String)
        fun unLike(id: String)
        fun follow(id: String)
    }
}
