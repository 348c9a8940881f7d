/*
 * Pairs a home dynamic feed View and Presenter for paged loading plus follow, like and unlike by
 * id.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyDynamicBean

interface HomeDynamicContract {

    interface View : BaseView<Presenter> {
        /**
         * Receives a non-null bean, unlike GroupDynamicContract's nullable one.
         */
        fun getNearlyDynamic(data: NearlyDynamicBean)
        fun follow()
        fun like()
        fun unLike()
    }

    interface Presenter : BasePresenter {
        /**
         * Takes num before page, as HomeContract.getStoreUser does but unlike
         * FollowDynamicContract.
         */
        fun getNearlyDynamic(num: Int, page: Int)
        fun follow(id: String)
        fun like(id: String)
        fun unLike(id: String)
    }
}
