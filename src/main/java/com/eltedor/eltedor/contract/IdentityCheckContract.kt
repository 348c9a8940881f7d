/*
 * Pairs an identity check View and Presenter. aliOcrPresenter sends a body string with a type, and
 * auditPresenter submits name, idcard and imgs.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.OcrBean
import com.eltedor.eltedor.model.OcrUrlBean

interface IdentityCheckContract {

    interface View : BaseView<Presenter> {
        /**
         * type is handed back with the OcrBean, so the View can tell which request a result
         * answers.
         */
        fun aliOcrView(response: OcrBean, type: String)
        fun auditView(response: OcrUrlBean)
        /**
         * reportEnd has no Presenter counterpart of the same name.
         */
        fun reportEnd()
    }

    interface Presenter : BasePresenter {
        fun aliOcrPresenter(body: String, type: String)
        fun auditPresenter(name: String, idcard: String, imgs: String)
    }
}
