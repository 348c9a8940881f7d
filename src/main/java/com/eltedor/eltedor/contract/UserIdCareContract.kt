/*
 * Declares an ID info lookup by userId. Its view callback receives name and id as two plain
 * strings rather than a bean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface UserIdCareContract {

    interface Presenter : BasePresenter {
        //证件信息
        fun idInfo(userId: String)
    }

    interface View : BaseView<Presenter> {
        //证件信息
        fun idInfo(name: String, id: String)
    }
}
