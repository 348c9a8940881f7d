/*
 * Nickname, avatar, gender and birthday are submitted as strings in one call. The view receives
 * the stored profile as a UserBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.UserBean

interface BindUserInfoContract {

    interface View : BaseView<Presenter> {

        fun userInfo(data: UserBean)
    }

    interface Presenter : BasePresenter {
        fun userInfo(nickname: String, avatar: String, gender: String, birthday: String)
    }
}
