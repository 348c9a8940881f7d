/*
 * Declares publishing of image and video dynamics through two overloaded pairs, one with a user_id
 * and one without, all sharing type, permission_type and content.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface WriteMediaContract {

    /**
     * The overloads differ only by the user_id parameter, so callers choose one by argument count.
     * Video posts add a video string after images.
     */
    interface Presenter : BasePresenter {
        //发布图片动态（指定用户）
        fun creatImage(
            type: Int,
            user_id: String,
            permission_type: Int,
            content: String,
            images: String
        )

        //发布图片动态
        fun creatImage(
            type: Int,
            permission_type: Int,
            content: String,
            images: String
        )

        //发布视频（指定用户）
        fun creatVideo(
            type: Int,
            user_id: String,
            permission_type: Int,
            content: String,
            images: String,
            video: String
        )

        //发布视频
        fun creatVideo(
            type: Int,
            permission_type: Int,
            content: String,
            images: String,
            video: String
        )
    }

    /**
     * creatImage is the view's only callback here, and no separate video callback is declared.
     */
    interface View : BaseView<Presenter> {
        //发布图片动态
        fun creatImage()
    }
}
