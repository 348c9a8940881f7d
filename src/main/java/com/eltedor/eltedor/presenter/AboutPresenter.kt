/*
 * Sends like, unlike, delete and dynamic-list requests for the about page through RetrofitHelper's
 * API and RxJavaHelper, and calls the matching view method on success. Each call starts its own
 * subscription. Because subscribe and unSubscribe are empty, nothing here tracks or cancels those
 * requests.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.AboutContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyDynamicBean

/**
 * desc: 关于页面的presenter(MVP)
 */
class AboutPresenter(private var view : AboutContract.View) : AboutContract.Presenter {

    /**
     * The BaseBean reply is ignored, since the view only needs to know that the request succeeded.
     */
    override fun likePresenter(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().likeDynamic(id), object : DataCallback<BaseBean>() {
            override fun onSuccess(data: BaseBean) {
                view.likeView()
            }
        })
    }

    override fun unLikePresenter(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().unLikeDynamic(id), object : DataCallback<BaseBean>() {
            override fun onSuccess(data: BaseBean) {
                view.unLikeView()
            }
        })
    }

    /**
     * Delete and list build their callbacks with view.getViewContext(), while like and unlike use
     * the no-argument DataCallback.
     */
    override fun dynamicDeletePresenter(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().deleteDynamic(id), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(data: BaseBean) {
                view.dynamicDeleteView()
            }
        })
    }

    /**
     * page and num are passed to the API unchanged, and the view receives the whole
     * NearlyDynamicBean.
     */
    override fun showDynamicListPresenter(userID: String, page: Int, num: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showDynamicList(userID, page, num), object : DataCallback<NearlyDynamicBean>(view.getViewContext()) {
            override fun onSuccess(data: NearlyDynamicBean) {
                view.showDynamicListView(data)
            }
        })
    }

    override fun unSubscribe() {}

    override fun subscribe() {}
}
