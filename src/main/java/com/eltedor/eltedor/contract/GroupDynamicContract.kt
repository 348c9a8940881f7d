/*
 * Pairs a group dynamic feed View with its Presenter. The Presenter loads pages for a group id and
 * offers follow, like and unlike by id.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyDynamicBean

interface GroupDynamicContract {

    interface View : BaseView<Presenter> {
        /**
         * Shares the Presenter's name getGroupDynamic, but receives the nullable bean instead of
         * the request arguments.
         */
        fun getGroupDynamic(data: NearlyDynamicBean?)
        fun follow()
        fun like()
        fun unLike()
    }

    interface Presenter : BasePresenter {
        fun getGroupDynamic(id: String, page: Int, num: Int)
        fun follow(id: String)
        fun like(id: String)
        fun unLike(id: String)
    }
}
