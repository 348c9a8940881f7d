/*
 * Pairs a View and Presenter for setting a nickname in a group. Unlike GroupNameContract.setName,
 * the id comes first here.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface GroupNickNameContract {

    interface View : BaseView<Presenter> {
        fun setNickname()
    }

    interface Presenter : BasePresenter {
        fun setNickname(id: String, name: String)
    }
}
