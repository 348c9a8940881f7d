/*
 * The WeChat, QQ and Weibo values are sent together in one presenter call. The view receives the
 * resulting user info, which may be null.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.ResultUserInfoBean

/**
 * 绑定qq微信微博接口契约类
 */
interface BindOtherContract {

    interface View : BaseView<Presenter> {

        fun alterAccountView(response: ResultUserInfoBean?)
    }

    interface Presenter : BasePresenter {

        fun alterAccountPresenter(weChat: String, qq: String, weiBo: String)
    }
}
