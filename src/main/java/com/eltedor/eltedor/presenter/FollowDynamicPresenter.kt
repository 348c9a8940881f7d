/*
 * Drives a feed of dynamics from followed users: it fetches a page via showHomeAttention and likes
 * or unlikes a single dynamic by id. Each call subscribes one request through RxJavaHelper with a
 * DataCallback bound to view.viewContext. The view is told only on success, and onErrors is left
 * to DataCallback's own handling. No state is kept between calls.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.FollowDynamicContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyDynamicBean

class FollowDynamicPresenter(private var view: FollowDynamicContract.View) : FollowDynamicContract.Presenter {
    /**
     * likeView and unLikeView take no arguments, so the view must track which dynamic it asked
     * about.
     */
    override fun likePresenter(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.likeDynamic(id), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(data: BaseBean) {
                view.likeView()
            }
        })
    }

    override fun unLikePresenter(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unLikeDynamic(id), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(data: BaseBean) {
                view.unLikeView()
            }
        })
    }

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun showDynamicListPresenter(page: Int, num: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper
                .getInstance().apiHelper.showHomeAttention(page, num), object : DataCallback<NearlyDynamicBean>(view.viewContext) {
            override fun onSuccess(data: NearlyDynamicBean) {
                view.showDynamicListView(data)
            }
        })
    }
}
