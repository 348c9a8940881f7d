/*
 * Base for presenter-driven fragments. It creates the presenter when attached, inflates and binds
 * the layout, and forwards toasts and loading indicators to the host activity. The presenter
 * subscribes in onResume and unsubscribes in onPause or on back press. Each time the fragment
 * resumes, it registers itself with the host as the selected fragment. Subclasses supply layoutId,
 * initPresenter and initView.
 */
package com.eltedor.eltedor.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.annotation.IdRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

abstract class BaseFragment<P : BasePresenter> : BaseLazyLoadFragment(), BaseView<P> {

    lateinit var rootView: View
    private var p: P? = null
    override var presenter: P?
        get() = p
        set(value) {
            p = value
        }
    protected open lateinit var mActivity: BaseActivity<*>
    private var backHandledInterface: BackHandledInterface? = null
    private lateinit var unbinder: Unbinder

    protected abstract fun initPresenter(): P

    protected abstract fun layoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity that also implements BackHandledInterface, or these
        // casts throw ClassCastException.
        mActivity = context as BaseActivity<*>
        p = initPresenter()
        backHandledInterface = mActivity as BackHandledInterface?
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : View> findView(resId: Int): T {
        // This only works after onCreateView has returned a view; before that, view!! throws.
        return view!!.findViewById<View>(resId) as T
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation, ButterKnife binding and initView run in this order, so initView already sees
        // bound views.
        rootView = inflater.inflate(layoutId(), container, false)
        unbinder = ButterKnife.bind(rootView)
        initView(rootView, savedInstanceState)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        p?.subscribe()
    }

    override fun onPause() {
        super.onPause()
        p?.unSubscribe()
    }

    override val viewContext: Context
        get() = mActivity

    override fun showToast(msg: String) {
        mActivity.showToast(msg)
    }

    override fun showLoading() {
        mActivity.showLoading()
    }

    override fun hideLoading() {
        mActivity.hideLoading()
    }

    protected abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * It unsubscribes the presenter and reports false, meaning the press was not consumed here.
     */
    open fun onBackPressed(): Boolean {
        p?.unSubscribe()
        return false
    }


    protected val handler = Handler()
    fun <T : View> BaseFragment<*>.bindView(@IdRes res: Int): Lazy<T> {
        return lazy { rootView.findViewById<T>(res) }
    }

    protected fun postRunnable(runnable: Runnable) {
        // The check runs when the handler executes the task, not when it is posted, so a runnable
        // reaching a fragment that is no longer added is dropped.
        handler.post {
            if (!isAdded) {
                return@post
            }
            runnable.run()
        }
    }

    protected fun postDelayed(runnable: Runnable, delay: Long) {
        handler.postDelayed({
            if (!isAdded) {
                return@postDelayed
            }
            runnable.run()
        }, delay)
    }

    interface BackHandledInterface {
        fun setSelectedFragment(selectedFragment: BaseFragment<*>)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The host is told which fragment is current on every resume, not only the first.
        backHandledInterface?.setSelectedFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the ButterKnife bindings made in onCreateView; rootView itself is kept.
        unbinder.unbind()
    }
}
