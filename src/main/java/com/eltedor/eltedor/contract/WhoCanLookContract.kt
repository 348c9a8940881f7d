/*
 * Declares a paged friend fetch filtered by keywords. It is answered with a non-null
 * FriendsAttentionBean, the same type that SearchContract passes as nullable.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.FriendsAttentionBean

interface WhoCanLookContract {

    interface Presenter : BasePresenter {
        //获取好友列表
        fun getFriends(page: Int, num: Int, keywords: String)
    }

    interface View : BaseView<Presenter> {
        //获取好友列表
        fun getFriends(dataBean: FriendsAttentionBean)

    }
}
