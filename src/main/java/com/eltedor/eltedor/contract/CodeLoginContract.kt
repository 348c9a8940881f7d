/*
 * Code login: the presenter requests a verification code, registers with external-account
 * arguments, and fetches a token. The view gets a bare callback for the code, a UsersBean after
 * register, and the token as a WyBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.UsersBean
import com.eltedor.eltedor.model.WyBean

/**
 * 手机快捷登录接口契约类
 */
interface CodeLoginContract {
    interface Presenter : BasePresenter {
        /**
         * 获取手机验证码
         */
        fun getCode(mobile: String)

        /**
         * 注册
         */
        fun register(type: Int, external_uid: String, external_name: String, token: String, other: String)

        fun getToken()
    }

    interface View : BaseView<Presenter> {
        fun getCode()

        fun register(data: UsersBean)

        fun getToken(dataBean: WyBean)
    }
}
