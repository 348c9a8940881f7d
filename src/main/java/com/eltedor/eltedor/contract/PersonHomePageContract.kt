/*
 * Declares the contract for another user's home page: details by user_id, follow and unFollow by
 * id, order with an Int link_id and time, and an imLink status query by anchor_id.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.LinkBean
import com.eltedor.eltedor.model.PersonInfoBean

interface PersonHomePageContract {

    interface Presenter : BasePresenter {
        //获取对方详情
        fun getPersonInfo(user_id: String)

        //关注他人或取消关注
        fun follow(id: String)
        fun unFollow(id: String)

        //约TA
        fun order(link_id: Int, time: Int)
        //im电话接通状态
        fun imLink(anchor_id: String)
    }

    interface View : BaseView<Presenter> {
        //获取对方详情
        fun getPersonInfo(dataBean: PersonInfoBean)

        //关注他人或取消关注
        fun follow()
        fun unFollow()

        //约TA
        fun order()

        //错误
        fun error(e: String)

        //im电话接通状态
        fun imLink(dataBean: LinkBean)
    }
}
