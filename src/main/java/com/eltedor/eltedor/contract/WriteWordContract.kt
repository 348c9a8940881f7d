/*
 * Declares text dynamic creation through two overloads, with and without user_id, both carrying
 * type, permission_type and content.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface WriteWordContract {

    interface Presenter : BasePresenter {
        //创建表白墙 文本动态（指定用户）
        fun createTextDynamic(
            type: Int,
            user_id: String,
            permission_type: Int,
            content: String
        )

        //创建表白墙 文本动态
        fun createTextDynamic(
            type: Int,
            permission_type: Int,
            content: String
        )
    }

    /**
     * The view gets a single empty callback whichever overload was used.
     */
    interface View : BaseView<Presenter> {
        //创建表白墙 文本动态
        fun createTextDynamic()
    }
}
