/*
 * Pairs a group member View with its Presenter for loading group details by id and for changing a
 * member through setGroupPerson.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.GroupDetailBean

interface GroupPersonContract {

    interface View : BaseView<Presenter> {
        fun getGroupDetail(dataBean: GroupDetailBean)
        fun setGroupPerson()
    }

    interface Presenter : BasePresenter {
        fun getGroupDetail(id: String)
        /**
         * user_id names the member and type is passed through as an Int. The View's setGroupPerson
         * callback carries no result data.
         */
        fun setGroupPerson(id: String, user_id: String, type: Int)
    }
}
