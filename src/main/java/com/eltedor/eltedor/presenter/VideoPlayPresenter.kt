/*
 * Drives a post's video screen. It loads the post by id and sends follow, unfollow, like and
 * unlike requests, each subscribed through RxJavaHelper with a DataCallback on the view's context.
 * Only getDynamic returns data to the view, and the other four report success with no arguments.
 * The presenter holds no state between calls.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.VideoPlayContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.DynamicBean

/**
 * Describe:动态播放视频
 */
class VideoPlayPresenter(private var view: VideoPlayContract.View) : VideoPlayContract.Presenter {

    /**
     *动态详情
     */
    override fun getDynamic(id: String) {
        // The post is fetched by id and the DynamicBean goes to the view whole. A failed fetch
        // calls no view method from here.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getDynamic(id), object : DataCallback<DynamicBean>(view.viewContext) {
            override fun onSuccess(response: DynamicBean) {
                view.getDynamic(response)
            }

            override fun onErrors(e: String) {
            }
        })
    }

    /**
     * 关注视频博主
     */
    override fun attentionUpVideoPresenter(userId : String) {
        // userId names the poster to follow, and the same id goes to unFollow to reverse it.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.follow( userId), object : DataCallback<BaseBean>(view.viewContext){
            override fun onSuccess(data: BaseBean?) {
                view.attentionUpVideoView()
            }
        })
    }

    /**
     * 取消关注视频博主
     */
    override fun unAttentionUpVideoPresenter(userId : String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unFollow(userId), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(data: BaseBean?) {
                view.unAttentionUpVideoView()
            }
        })
    }

    /**
     * 喜欢做视频
     */
    override fun likeUpVideoPresenter(videoId: String) {
        // The id passes to likeDynamic, so it identifies the post itself. unLikeDynamic takes the
        // same value to undo the like.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.likeDynamic(videoId), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(response: BaseBean) {
                view.likeUpVideoView()
            }
        })
    }

    /**
     * 取消喜欢做视频
     */
    override fun unLikeUpVideoPresenter(videoId: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unLikeDynamic(videoId), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(data: BaseBean?) {
                view.unLikeUpVideoView()
            }
        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
