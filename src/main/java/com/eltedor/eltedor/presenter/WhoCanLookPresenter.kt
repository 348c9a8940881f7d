/*
 * Fetches one page of friends filtered by key, and passes the FriendsAttentionBean to the view on
 * success.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.WhoCanLookContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.FriendsAttentionBean

class WhoCanLookPresenter(private var view:WhoCanLookContract.View):WhoCanLookContract.Presenter{

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    /**
     * page and num choose the page and its size, and key goes to showFriends as is. A failed
     * request reaches only the empty onErrors, so the view is not called.
     */
    override fun getFriends(page:Int,num:Int,key:String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.showFriends(page,num,key),
                        object :DataCallback<FriendsAttentionBean>(view.getViewContext()){

                            override fun onSuccess(response: FriendsAttentionBean) {
                                view.getFriends(response)
                            }

                            override fun onErrors(e: String) {
                            }
                        })
    }
}
