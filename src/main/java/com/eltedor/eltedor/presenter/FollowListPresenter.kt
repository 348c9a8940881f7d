/*
 * Loads one page of followed users filtered by keywords and passes it to the view with the
 * requested page.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.FollowListContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.FriendsAttentionBean

class FollowListPresenter(var view: FollowListContract.View) : FollowListContract.Presenter {
    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun showPresenterList(page: Int, num: Int, keywords: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper
                .getInstance().apiHelper.showAttention(page, num, keywords), object : DataCallback<FriendsAttentionBean>(view.viewContext) {
            override fun onSuccess(response: FriendsAttentionBean) {
                view.showViewList(response, page)
            }

            // super.onErrors runs first, and then the view gets null and page -1 as the failure
            // signal. For example, a failing request for page 3 reaches the view as (null, -1),
            // not (null, 3).
            override fun onErrors(e: String?) {
                super.onErrors(e)
                view.showViewList(null, -1)
            }
        })
    }
}
