/*
 * Pairs a fans-list View and Presenter. The Presenter asks for a page of num items and returns
 * nothing; the View receives a nullable FansBean with an integer code.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.FansBean

interface FansListContract {

    interface View : BaseView<Presenter> {
        fun showViewFansList(response: FansBean?, code: Int)
    }

    interface Presenter : BasePresenter {
        fun showPresenterFansList(page: Int, num: Int)
    }
}
