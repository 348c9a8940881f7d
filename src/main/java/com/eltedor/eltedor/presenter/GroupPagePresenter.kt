/*
 * Serves the group page by loading the group's details, the list of gifts, and by sending a gift
 * to a member. Each method sends one request through RxJavaHelper.toSubscribe and passes the
 * decoded result straight to the matching view method. No method stores results, so each reply
 * reaches the view only once. On failure all three callbacks do nothing, so the view hears only
 * about successes.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.GroupPageContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.AvchatPersonBean
import com.eltedor.eltedor.model.GiftListBean
import com.eltedor.eltedor.model.GroupDetailBean

class GroupPagePresenter(private var view: GroupPageContract.View): GroupPageContract.Presenter {

    /**
     * Because errors are dropped, the view's getGroupDetail is only ever called with a loaded
     * detail and never with null.
     */
    override fun getGroupDetail(id: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getGroupDetail(id),
                        object : DataCallback<GroupDetailBean>(view.getViewContext()) {
                            override fun onSuccess(response: GroupDetailBean) {
                                view.getGroupDetail(response)
                            }

                            override fun onErrors(e: String) {
                            }

                        })


    }

    /**
     * Takes no argument. Unlike every other callback in this class, this one is built without the
     * view context.
     */
    override fun getGift() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.gift, object : DataCallback<GiftListBean>() {
            override fun onSuccess(response: GiftListBean) {
                view.getGift(response)
            }

            override fun onErrors(e: String) {
            }
        })
    }

    /**
     * The arguments reach sendGiftInTeam in the order user, gift, group, and the reply is handed
     * to the view as an AvchatPersonBean.
     */
    override fun sendGift(userId: String, giftId: String, groupId: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.sendGiftInTeam(userId, giftId, groupId), object : DataCallback<AvchatPersonBean>(view.getViewContext()) {
            override fun onSuccess(response: AvchatPersonBean) {
                view.sendGift(response)
            }

            override fun onErrors(e: String) {
            }
        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
