/*
 * Runs keyword searches over nearby people, groups and dynamics, and sends like, unlike and follow
 * actions from the results. Each method hands one apiHelper request to RxJavaHelper.toSubscribe.
 * On success it calls the view method of the same name, passing the result bean for searches and
 * nothing for actions. The search callbacks are built without the view's context, while the action
 * callbacks take it. Every onErrors override is empty, so any failed request leaves the view
 * without a callback.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.HomeSearchContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyDynamicBean
import com.eltedor.eltedor.model.NearlyGroupBean
import com.eltedor.eltedor.model.NearlyPersonBean

class HomeSearchPresenter(private var view: HomeSearchContract.View) : HomeSearchContract.Presenter {

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }


    /**
     * The request is apiHelper.showPeopleList with the keyword alone, and its reply is read as a
     * NearlyPersonBean.
     */
    override fun searchNearlyPerson(num: Int, page: Int, keyword: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showPeopleList(keyword),
                object : DataCallback<NearlyPersonBean>() {
                    override fun onSuccess(response: NearlyPersonBean) {
                        view.searchNearlyPerson(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    /**
     * num, page and keyword pass through unchanged, so an empty keyword is sent as is and the
     * server decides what it matches.
     */
    override fun searchNearlyGroup(num: Int, page: Int, keyword: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.searchNearlyGroup(num, page, keyword),
                object : DataCallback<NearlyGroupBean>() {
                    override fun onSuccess(response: NearlyGroupBean) {
                        view.searchNearlyGroup(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    override fun searchNearlyDynamic(num: Int, page: Int, keyword: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.searchNearlyDynamic(num, page, keyword),
                object : DataCallback<NearlyDynamicBean>() {
                    override fun onSuccess(response: NearlyDynamicBean) {
                        view.searchNearlyDynamic(response)
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    /**
     * This uses the same request and success handling as like in HomeDynamicPresenter: the
     * BaseBean content is ignored and view.like() fires on any success.
     */
    override fun like(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.likeDynamic(id),
                object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(response: BaseBean) {
                        view.like()
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    override fun unLike(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.unLikeDynamic(id),
                object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(response: BaseBean) {
                        view.unLike()
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }

    /**
     * follow carries only the id, so the view learns that a follow succeeded but not the resulting
     * state.
     */
    override fun follow(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.follow(id),
                object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(response: BaseBean) {
                        view.follow()
                    }

                    override fun onErrors(e: String) {

                    }
                })
    }
}
