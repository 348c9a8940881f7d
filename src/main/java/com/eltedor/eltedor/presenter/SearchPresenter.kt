/*
 * Runs keyword searches over three lists, friends, attention and groups, each paged by page and
 * num. Success passes the result and the requested page back to the view. Where failure is
 * handled, the view gets null with page -1 instead.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.SearchContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.FriendsAttentionBean
import com.eltedor.eltedor.model.NearlyGroupBean

class SearchPresenter constructor(private var view: SearchContract.View) : SearchContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }


    /**
     * 查看搜索朋友圈
     */
    override fun showPresenterFriendsList(page: Int, num: Int,keywords:String) {
        // This DataCallback is built without the view context that the other presenters pass.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showFriends(page, num ,keywords), object : DataCallback<FriendsAttentionBean>() {
            override fun onSuccess(response: FriendsAttentionBean) {
                view.showViewFriendsList(response, page)

            }

            override fun onErrors(e: String?) {
                // super.onErrors is not called here, unlike in the follow search, so
                // DataCallback's default error handling does not run for this request.
                view.showViewFriendsList(null, -1)

            }
        })
    }
    override fun showPresenterFollowList(page: Int, num: Int,keywords:String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showAttention(page, num ,keywords), object : DataCallback<FriendsAttentionBean>() {
            override fun onSuccess(response: FriendsAttentionBean) {
                view.showViewFollowList(response, page)

            }

            override fun onErrors(e: String?) {
                super.onErrors(e)
                view.showViewFollowList(null, -1)

            }
        })
    }

    override fun showPresenterGroupList(page:Int ,num:Int ,keywords:String) {
        // There is no error override, so a failed group search produces no view call.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showGroupList(page ,num ,keywords), object : DataCallback<NearlyGroupBean>() {
            override fun onSuccess(data: NearlyGroupBean) {
                view.showViewGroupList(data, page)

            }

        })
    }
}
