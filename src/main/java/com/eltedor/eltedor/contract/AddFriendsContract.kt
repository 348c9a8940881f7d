/*
 * Keyword search for groups and for people. Each presenter call has a matching view callback whose
 * NearlyGroupBean or NearlyPersonBean may be null, so views must handle a null result.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyGroupBean
import com.eltedor.eltedor.model.NearlyPersonBean

/**
 * 添加朋友接口契约类
 */
interface AddFriendsContract {

    interface View : BaseView<Presenter> {

        fun showGroupsListView(response: NearlyGroupBean?)

        fun showPeopleListView(response: NearlyPersonBean?)
    }

    interface Presenter : BasePresenter {
        fun showGroupsListPresenter(keyWords: String)

        fun showPeopleListPresenter(keyWords: String)
    }
}
