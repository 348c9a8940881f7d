/*
 * An empty view and presenter pair carrying only the BaseView and BasePresenter members.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.GroupPersonGiftBean

interface ChoosePersonGittContract {

    interface View : BaseView<Presenter> {
        //群成员
        fun getGroupPerson(bean: GroupPersonGiftBean)
    }

    interface Presenter : BasePresenter {
        //群成员
        fun getGroupPerson(page: Int, num: Int, keywords: String, id: String)
    }
}
