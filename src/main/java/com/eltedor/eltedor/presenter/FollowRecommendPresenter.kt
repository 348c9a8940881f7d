/*
 * Fetches one page of recommended entries through showHomeRecommend and hands the result to the
 * view; the lifecycle methods are empty.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.FollowRecommendContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.FollowRecommendBean

class FollowRecommendPresenter(private var view: FollowRecommendContract.View) :
        FollowRecommendContract.Presenter {

    override fun showRecommendListPresenter(page: Int, num: Int) {
        // Unlike most presenters here, this DataCallback is built without view.viewContext and
        // overrides only onSuccess, so errors stay with DataCallback's defaults.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper
                .getInstance().apiHelper.showHomeRecommend(page, num), object : DataCallback<FollowRecommendBean>() {
            override fun onSuccess(data: FollowRecommendBean) {
                view.showRecommendListView(data)
            }

        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
