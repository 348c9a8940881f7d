/*
 * Loads the current user's info and another user's profile from the API and reports each to the
 * view with a status code. Both requests use a DataCallback built without a context. Each reply
 * comes back through a single view method: with the bean and 0 on success, or with null and -1 on
 * failure.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.MineContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NowUserInfoBean
import com.eltedor.eltedor.model.ResultUserInfoBean

class MinePresenter : MineContract.Presenter {

    private  var view: MineContract.View

    constructor(view: MineContract.View) {
        this.view = view
    }


    override fun getPresenterUsers() {

        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.userInfo,
                object : DataCallback<NowUserInfoBean>() {
                    override fun onSuccess(data: NowUserInfoBean) {
                        view.getViewUsers(data, 0);
                    }

                    // Runs DataCallback's own error handling first, then tells the view the load
                    // failed by passing null and -1, so the view must accept a null bean.
                    override fun onErrors(e: String?) {
                        super.onErrors(e)
                        view.getViewUsers(null, -1);
                    }
                }
        )

    }


    override fun getUserPresenter(userID: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUser(userID),
                object : DataCallback<ResultUserInfoBean>() {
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


    override fun profitVisibility() {
    }


    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
