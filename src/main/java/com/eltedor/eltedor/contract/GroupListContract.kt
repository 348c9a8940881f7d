/*
 * Defines a paged, keyword-filtered group list Presenter. Its View receives a nullable
 * NearlyGroupBean with an integer code.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyGroupBean

interface GroupListContract {

    interface View : BaseView<Presenter> {
        fun showViewGroupList(response: NearlyGroupBean?, code: Int)
    }

    interface Presenter : BasePresenter {
        fun showPresenterGroupList(page: Int, num: Int, keywords: String)
    }
}
