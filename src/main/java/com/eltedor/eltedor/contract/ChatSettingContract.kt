/*
 * Fetches one person's info by id and passes it to the view as a PersonInfoBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.PersonInfoBean

interface ChatSettingContract {

    interface View : BaseView<Presenter> {

        fun getPersonInfo(data: PersonInfoBean)
    }

    interface Presenter : BasePresenter {

        fun getPersonInfo(id: String)
    }
}
