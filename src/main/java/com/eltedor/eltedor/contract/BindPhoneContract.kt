/*
 * Phone binding: the presenter checks whether a number exists, requests a code, and then registers
 * or changes the number with the same external-account arguments. Each step reports to a view
 * method, with alterNumber answering through alterUserNum and both returning a UsersBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.UsersBean
import com.eltedor.eltedor.model.WyBean

interface BindPhoneContract {
    interface Presenter : BasePresenter {
        /**
         * 手机是否存在检测
         */
        fun checkMobile(mobile: String)

        /**
         * 获取手机验证码
         */
        fun getCode(mobile: String)

        /**
         * 注册
         */
        fun register(type: Int, external_uid: String, external_name: String, token: String, other: String)

        /**
         * 更改手机号
         */
        fun alterNumber(type: Int, external_uid: String, external_name: String, token: String, other: String)


        /**
         * Takes no arguments; the view receives the token as a WyBean.
         */
        fun getToken()
    }

    interface View : BaseView<Presenter> {

        fun checkMobile(data: String)

        fun getCode()

        fun register(data: UsersBean)

        fun alterUserNum(response: UsersBean)

        fun getToken(dataBean: WyBean)
    }
}
