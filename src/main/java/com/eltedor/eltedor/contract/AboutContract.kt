/*
 * The presenter loads a page of one user's dynamic posts and likes, unlikes or deletes a post by
 * id. The view receives the loaded NearlyDynamicBean, and a bare callback after each action.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyDynamicBean

/**
 * 关于动态接口契约类
 */
interface AboutContract {

    interface View : BaseView<Presenter> {
        fun showDynamicListView(response: NearlyDynamicBean)

        fun likeView()

        fun unLikeView()

        fun dynamicDeleteView()
    }

    interface Presenter : BasePresenter {

        fun showDynamicListPresenter(userID: String, page: Int, num: Int)

        fun likePresenter(id: String)

        fun unLikePresenter(id: String)

        fun dynamicDeletePresenter(id: String)
    }
}
