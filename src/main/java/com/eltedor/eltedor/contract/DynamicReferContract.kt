/*
 * Loads a page of ReferBean items by id, and lets the view react to like, unlike and refer
 * actions.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.ReferBean

interface DynamicReferContract {

    interface View : BaseView<Presenter> {
        fun getRefer(dataBean: ReferBean)

        fun like()

        fun unLike()

        fun refer()
    }

    interface Presenter : BasePresenter {
        fun getRefer(id: String, num: Int, page: Int)

        fun like(id: String)

        fun unLike(id: String)

        fun refer(id: String, comment: String, referId: String)

        /**
         * An overload that also sends userId; both overloads report back through the same refer
         * view callback.
         */
        fun refer(id: String, comment: String, referId: String, userId: String)

    }
}
