/*
 * Fetches a user's info and pages through a rank list filtered by type and time. Both methods
 * report to the view with a status number: getUserView gets the data with 0 on success and null
 * with -1 on failure, while getViewRankList gets the page on success and null with -1 on failure.
 * super.onErrors runs before each failure report, so DataCallback's default handling still
 * applies.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.CharmRankContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.RankBean
import com.eltedor.eltedor.model.ResultUserInfoBean

class CharmRankPresenter(internal var view: CharmRankContract.View) : CharmRankContract.Presenter {
    override fun getUserPresenter(userID: String) {

        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUser(userID),
                object : DataCallback<ResultUserInfoBean>(view.getViewContext()) {
                    override fun onSuccess(data: ResultUserInfoBean) {
                        view.getUserView(data, 0)

                    }

                    override fun onErrors(e: String?) {
                        super.onErrors(e)
                        view.getUserView(null, -1)
                    }
                })


    }

    override fun showPresenterRankList(type: Int, time: Int, page: Int, num: Int) {

        // Both branches send the identical showRankList request and differ only in whether
        // DataCallback receives the view context, which is given for page 0 and left out for later
        // pages.
        if (page == 0) {   //页码为0时才显示loading动画
            RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showRankList(type, time, page, num),
                    object : DataCallback<RankBean>(view.getViewContext()) {
                        override fun onSuccess(data: RankBean) {
                            view.getViewRankList(data, page)

                        }

                        override fun onErrors(e: String?) {
                            super.onErrors(e)
                            view.getViewRankList(null, -1)
                        }
                    })

        } else {

            RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showRankList(type, time, page, num),
                    object : DataCallback<RankBean>() {
                        override fun onSuccess(data: RankBean) {
                            // A successful page 3 calls getViewRankList(data, 3), the same way the
                            // first-page branch reports page 0.
                            view.getViewRankList(data, page)

                        }

                        override fun onErrors(e: String?) {
                            super.onErrors(e)
                            view.getViewRankList(null, -1)
                        }
                    })
        }

    }

    override fun subscribe() {

    }

    override fun unSubscribe() {
    }
}
