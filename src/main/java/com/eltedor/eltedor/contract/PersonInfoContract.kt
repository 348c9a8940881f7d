/*
 * Declares one info request by user_id and its view callback. The result is a PersonInfoBean, the
 * same bean PersonHomePageContract uses.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.PersonInfoBean

interface PersonInfoContract {

    interface Presenter : BasePresenter {
        //获取个人信息
        fun getPersonInfo(user_id: String)
    }

    interface View : BaseView<Presenter> {
        //获取个人信息
        fun getPersonInfo(dataBean: PersonInfoBean)

    }
}
