/*
 * Detail of one dynamic post: the presenter loads the post and a page of its comments. It follows,
 * likes or unlikes by id, and posts comments. Each call has a same-named view callback, and only
 * getDynamic and getComment carry data.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.CommentBean
import com.eltedor.eltedor.model.DynamicBean

/**
 * 动态详情接口契约类
 */
interface DynamicDetailContract {

    interface View : BaseView<Presenter> {

        fun getDynamic(data: DynamicBean)

        fun follow()

        fun unFollow()

        fun like()

        fun unLike()

        fun getComment(data: CommentBean)

        fun comment()

        fun likeComment()

        fun unLikeComment()

        fun referSomeone()

    }

    interface Presenter : BasePresenter {

        fun getDynamic(id: String)

        fun follow(id: String)

        fun unFollow(id: String)

        fun like(id: String)

        fun unLike(id: String)

        fun getComment(id: String, num: Int, page: Int)

        fun comment(id: String, comment: String)

        fun likeComment(id: String)

        fun unLikeComment(id: String)

        /**
         * This sends refer_id and user_id in addition to the post id and text that comment takes.
         */
        fun referSomeone(id: String, comment: String, refer_id: String, user_id: String)
    }
}
