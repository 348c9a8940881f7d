/*
 * Searches people and groups by keyword through the API helper and passes each result bean to the
 * view. Both searches build callbacks without a context, and subscribe and unSubscribe do nothing.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.AddFriendsContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyGroupBean
import com.eltedor.eltedor.model.NearlyPersonBean

/**
 * desc: 添加好友的presenter(MVP)
 */
class AddFriendsPresenter(private var view : AddFriendsContract.View) : AddFriendsContract.Presenter {


    /**
     * A new search does not cancel an earlier one, so the view may receive more than one result.
     */
    override fun showPeopleListPresenter(keyWords: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showPeopleList(keyWords), object : DataCallback<NearlyPersonBean>() {
            override fun onSuccess(data: NearlyPersonBean) {
                view.showPeopleListView(data)
            }
        })
    }

    /**
     * The group search always sends 999999 and 0 ahead of the keywords, so only keyWords changes
     * between calls.
     */
    override fun showGroupsListPresenter(keyWords: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().searchNearlyGroup(999999, 0, keyWords), object : DataCallback<NearlyGroupBean>() {
            override fun onSuccess(data: NearlyGroupBean) {
                view.showGroupsListView(data)
            }
        })
    }

    override fun unSubscribe() {}

    override fun subscribe() {}
}
