/*
 * Declares a push-list Presenter taking type, user, page and num. Its View has two callbacks: one
 * takes a nullable ForPushBean, and one takes a non-null PushUserBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.ForPushBean
import com.eltedor.eltedor.model.PushUserBean

interface ForPushContract {

    interface View : BaseView<Presenter> {
        fun showPushVideoListView(response: ForPushBean?)
        fun showPushUserList(response: PushUserBean)
    }

    interface Presenter : BasePresenter {
        fun showPushListPresenter( type: Int, user: String, page: Int , num: Int)
    }
}
