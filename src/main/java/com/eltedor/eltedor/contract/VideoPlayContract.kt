/*
 * Declares the video detail screen: fetching a dynamic by id into a DynamicBean, plus follow and
 * like requests, each split into separate do and undo calls.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.DynamicBean

interface VideoPlayContract {

    interface Presenter : BasePresenter {
        //获取动态详情
        fun getDynamic(id: String)
        //关注他人
        fun attentionUpVideoPresenter(userId: String)
        //取消关注
        fun unAttentionUpVideoPresenter(userId: String)
        //点赞
        fun likeUpVideoPresenter(videoId: String)
        //取消点赞
        fun unLikeUpVideoPresenter(videoId: String)
    }

    /**
     * Apart from getDynamic, every callback here takes no arguments, so the view receives no
     * server data after follow or like changes.
     */
    interface View : BaseView<Presenter> {
        //获取动态详情
        fun getDynamic(data: DynamicBean)

        //关注他人
        fun attentionUpVideoView()
        //取消关注
        fun unAttentionUpVideoView()
        //点赞
        fun likeUpVideoView()
        //取消点赞
        fun unLikeUpVideoView()
    }
}
