/*
 * Turns actions on a group's feed (like, unlike, follow and loading a page of posts) into network
 * requests and reports each result to the view passed to the constructor. Each method gets a
 * request from RetrofitHelper's apiHelper and passes it to RxJavaHelper.toSubscribe with a
 * DataCallback. The callback's onSuccess then calls the view method of the same name. Nothing is
 * stored between calls, so requests do not depend on each other's order. Only the feed load
 * reports a failure to the view; the other three callbacks do nothing on error.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.GroupDynamicContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyDynamicBean

class GroupDynamicPresenter(private var view: GroupDynamicContract.View): GroupDynamicContract.Presenter {

    /**
     * The view's unLike takes no argument, so the view must keep track of which item id it asked
     * to unlike.
     */
    override fun unLike(id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.unLikeDynamic(id),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.unLike()
                            }

                            override fun onErrors(e: String) {
                            }

                        })
    }

    override fun like(id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.likeDynamic(id),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.like()
                            }

                            override fun onErrors(e: String) {
                            }

                        })
    }

    override fun follow(id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.follow(id),
                        object : DataCallback<BaseBean>(view.getViewContext()) {
                            override fun onSuccess(response: BaseBean) {
                                view.follow()
                            }

                            override fun onErrors(e: String) {
                            }
                        })
    }

    /**
     * The id, page and num values go to the server unchanged, and the view receives either the
     * loaded page or null.
     */
    override fun getGroupDynamic(id: String, page: Int, num: Int) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper
                        .getGroupDynamic(id, page, num),
                        object : DataCallback<NearlyDynamicBean>(view.getViewContext()){
                            override fun onSuccess(response: NearlyDynamicBean) {
                                view.getGroupDynamic(response)
                            }

                            override fun onErrors(e: String) {
                                // On failure the view still gets a call, with null, so its
                                // getGroupDynamic must accept null.
                                view.getGroupDynamic(null)
                            }

                        })
    }

    /**
     * Both lifecycle hooks are empty because no request is kept here that could be cancelled
     * later.
     */
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
