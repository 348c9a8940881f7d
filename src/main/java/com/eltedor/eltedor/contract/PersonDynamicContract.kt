/*
 * Pairs requests for another user's feed, paged by page and num, with view callbacks. Like and
 * unLike are separate calls, not a toggle, and each answers with an empty callback.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyDynamicBean

interface PersonDynamicContract {

    interface Presenter : BasePresenter {
        //获取对方动态列表
        fun getDynamic(user_id: String, page: Int, num: Int)

        //点赞或取消
        fun like(id: String)
        fun unLike(id: String)
    }

    interface View : BaseView<Presenter> {
        //获取对方动态列表
        fun getDynamic(dataBean: NearlyDynamicBean)

        //点赞或取消
        fun like()
        fun unLike()
    }
}
