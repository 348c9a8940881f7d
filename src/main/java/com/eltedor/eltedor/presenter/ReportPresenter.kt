/*
 * Sends four kinds of complaint to the API: against a post, a user, a party and a group member.
 * Each call carries an id, a numeric report_type, free text and an imgs string. Success triggers a
 * view callback, while every failure first runs DataCallback's own error handling and then calls
 * view.errors(), so all four report failures the same way.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ReportContract
import com.eltedor.eltedor.helper.RetrofitHelper

class ReportPresenter constructor(private var view: ReportContract.View) : ReportContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    /**
     * 举报动态
     */
    override fun reportDynamicPresenter(id: String, report_type: Int, content: String, imgs: String) {
        // Arguments are forwarded in the order the endpoint declares them, and the response body
        // is never read.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.reportDynamic(id, report_type, content, imgs), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(data: BaseBean) {
                view.reportDynamicView()

            }

            override fun onErrors(e: String?) {
                // super runs before view.errors() on every failure path in this class, so the base
                // handling always happens first.
                super.onErrors(e)
                view.errors()
            }
        })
    }

    /**
     * 举报用户
     */
    override fun reportPerson(id: String, report_type: Int, content: String, imgs: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.reportPerson(id, report_type, content, imgs), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(response: BaseBean) {
                // The BaseBean reply is discarded; only the fact of success reaches the view.
                view.reportPerson()

            }

            override fun onErrors(e: String) {
                super.onErrors(e)
                view.errors()

            }
        })
    }

    /**
     * 举报嘻唰
     */
    override fun reportParty(id: String, report_type: Int, content: String, imgs: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.reportParty(id, report_type, content, imgs), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(response: BaseBean) {
                view.setGroupPerson()

            }

            override fun onErrors(e: String) {
                super.onErrors(e)
                view.errors()

            }
        })
    }

    /**
     * 设置群模块投诉
     */
    override fun setGroupPerson(id: String, user_id: String, type: Int, report_type: Int, content: String, imgs: String) {
        // Unlike the other three, this complaint also sends user_id and a type value, which pass
        // through unchanged.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.setGroupPerson(id, user_id, type, report_type, content, imgs), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(response: BaseBean) {
                view.setGroupPerson()

            }

            override fun onErrors(e: String) {
                super.onErrors(e)
                view.errors()

            }
        })
    }
}
