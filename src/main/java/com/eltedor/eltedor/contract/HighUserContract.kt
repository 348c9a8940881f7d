/*
 * Pairs an application View and Presenter. applyInfo fetches a non-null HighBean, applyForUser
 * submits a user id with an imgs string, and errors is a separate View callback.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.HighBean

interface HighUserContract {

    interface View : BaseView<Presenter> {
        fun applyInfo(response: HighBean)
        fun applyForUser()
        fun errors()
    }

    interface Presenter : BasePresenter {
        fun applyInfo()
        fun applyForUser(userId: String, imgs: String)
    }
}
