/*
 * Searches members of a group by keywords, one page of num entries at a time, for the
 * choose-person-gift screen, and passes each GroupPersonGiftBean to view.getGroupPerson.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ChoosePersonGittContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.GroupPersonGiftBean

class ChoosePersonGiftPresenter(private var view: ChoosePersonGittContract.View):ChoosePersonGittContract.Presenter{
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun getGroupPerson(page: Int, num: Int, keywords: String, id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getGroupPersonList(page, num, keywords, id), object : DataCallback<GroupPersonGiftBean>(view.viewContext) {
            override fun onSuccess(response: GroupPersonGiftBean) {
                view.getGroupPerson(response)
            }

            // A failed search makes no view call and skips DataCallback's own onErrors, because
            // this override does not call super.
            override fun onErrors(e: String) {
            }
        })
    }
}
