/*
 * Pairs a home View with its Presenter for a notice and a paged store-user list. The View receives
 * each result as a non-null bean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyPersonBean
import com.eltedor.eltedor.model.NoticeBean

interface HomeContract {

    interface View : BaseView<Presenter> {
        fun getNotice(dataBean: NoticeBean)
        fun getStoreUser(dataBean: NearlyPersonBean)
    }

    interface Presenter : BasePresenter {
        fun getNotice()
        /**
         * Argument order is num then page, the reverse of the list contracts that take page first.
         */
        fun getStoreUser(num: Int, page: Int)
    }
}
