/*
 * Serves the detail screen of a single dynamic post: it loads the post and a page of its comments,
 * and sends likes, unlikes, follows, unfollows, comments and replies. Every method follows one
 * pattern: it builds the request from RetrofitHelper's API and passes it to RxJavaHelper's
 * toSubscribe with a DataCallback tied to the view's context. On success it calls the view method
 * of the same name. Each onErrors override is empty, so a failed request produces no view
 * callback. Only getDynamic and getComment carry data back; the rest report success with no
 * payload, leaving the view to update its own state.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.DynamicDetailContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.CommentBean
import com.eltedor.eltedor.model.DynamicBean

class DynamicDetailPresenter(private var view: DynamicDetailContract.View) : DynamicDetailContract.Presenter {

    /**
     * Nothing is set up or released here: requests are not kept, so unSubscribe cannot cancel one
     * still in flight.
     */
    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    /**
     * 获取动态的评论
     */
    override fun getComment(id: String, num: Int, page: Int) {
        // Arguments go to the request in the order id, num, page, which differs from
        // ConversationPresenter's keyWord, page, num, so callers must match this signature.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getComment(id, num, page), object : DataCallback<CommentBean>(view.getViewContext()) {

            override fun onSuccess(response: CommentBean) {
                view.getComment(response)
            }

            override fun onErrors(e: String) {
            }

        })

    }

    /**
     *获取动态详情
     */
    override fun getDynamic(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getDynamic(id), object : DataCallback<DynamicBean>(view.getViewContext()) {
            override fun onSuccess(response: DynamicBean) {
                view.getDynamic(response)
            }

            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 点赞
     */
    override fun like(id: String) {
        // like and unLike are separate requests with no local record of the current state; the
        // view decides which one to call.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.likeDynamic(id), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(response: BaseBean) {
                view.like()
            }

            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 取消点赞
     */
    override fun unLike(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unLikeDynamic(id), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(response: BaseBean) {
                view.unLike()
            }

            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 取消关注
     */
    override fun unFollow(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unFollow(id), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(response: BaseBean) {
                view.unFollow()
            }

            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 评论点赞
     */
    override fun likeComment(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.likeComment(id), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(response: BaseBean) {
                view.likeComment()
            }

            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 取消评论点赞
     */
    override fun unLikeComment(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unLikeComment(id), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(response: BaseBean) {
                view.unLikeComment()
            }

            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 回复某人的评论
     */
    override fun referSomeone(id: String, comment: String, refer_id: String, user_id: String) {
        // The four strings are passed in the order id, comment, refer_id, user_id; success returns
        // only a plain BaseBean, so the new reply is not handed to the view.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.referSomeone(id, comment, refer_id, user_id), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(response: BaseBean) {
                view.referSomeone()
            }

            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 评论
     */
    override fun comment(id: String, comment: String) {
        // As with referSomeone, success carries no comment data; to show the new comment the view
        // needs fresh data, such as from getComment.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.comment(id, comment), object : DataCallback<BaseBean>(view.getViewContext()) {

            override fun onSuccess(response: BaseBean) {
                view.comment()
            }

            override fun onErrors(e: String) {
            }

        })

    }

    /**
     * 关注
     */
    override fun follow(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.follow(id), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(response: BaseBean) {
                view.follow()
            }

            override fun onErrors(e: String) {
            }

        })
    }


}
