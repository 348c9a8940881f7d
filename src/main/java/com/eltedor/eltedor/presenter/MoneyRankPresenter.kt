/*
 * Fetches one user's profile and pages of the ranking list from the API and passes them to the
 * view. Each result goes back with a code. For the profile, 0 means success. For the rank list,
 * the page number is echoed on success. In both cases a null bean with -1 marks a failure.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.MoneyRankContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.RankBean
import com.eltedor.eltedor.model.ResultUserInfoBean

class MoneyRankPresenter(private var view : MoneyRankContract.View) : MoneyRankContract.Presenter {

    override fun getUserPresenter(userID: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUser(userID),
                object : DataCallback<ResultUserInfoBean>(view.getViewContext()) {
                    override fun onSuccess(data: ResultUserInfoBean) {
                        view.getUserView(data, 0);
                    }

                    override fun onErrors(e: String?) {
                        super.onErrors(e)
                        view.getUserView(null, -1);
                    }
                }
        )

    }

    /**
     * Both branches send the same request with type, time, page and num unchanged. For example,
     * page 0 on success calls getViewRankList(data, 0) and page 2 calls it with 2. Either page
     * reports a failure as (null, -1), so the view can tell a first page from a later one and from
     * an error.
     */
    override fun showPresenterRankList(type: Int, time: Int, page: Int, num: Int) {
        // the first page is loaded with the view's context, later pages without it
        if(page == 0){
            RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showRankList(type,time,page,num),object : DataCallback<RankBean>(view.getViewContext()){
                override fun onSuccess(data: RankBean) {
                    view.getViewRankList(data,page)
                }

                override fun onErrors(e: String?) {
                    view.getViewRankList(null,-1)
                }
            })
        }else{
            RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showRankList(type,time,page,num),
                    object : DataCallback<RankBean>() {
                        override fun onSuccess(data: RankBean) {
                            view.getViewRankList(data, page);
                        }

                        override fun onErrors(e: String?) {
                            view.getViewRankList(null,-1)
                        }
                    })
        }
    }


    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
