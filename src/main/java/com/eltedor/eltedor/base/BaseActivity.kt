/*
 * Gives every screen a shared shell layout with a title bar, then inflates the subclass's own
 * layout into the shell's content frame. The presenter is built once in onCreate, subscribed on
 * every onResume and unsubscribed on every onPause, while the push SDK is initialized again on
 * each resume. The title-bar helpers work on views found lazily by id, so they may only run after
 * onCreate has called setContentView. Back presses go first to the fragment registered through
 * setSelectedFragment, and the activity handles them only when that fragment does not.
 */
package com.eltedor.eltedor.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.ColorRes
import android.support.annotation.IdRes
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.bugtags.library.Bugtags
import com.pellalio.sharelib.share.BaseShareActivity
import com.igexin.sdk.PushManager
import com.eltedor.eltedor.R
import com.eltedor.eltedor.custom.SlipBackLayout
import com.eltedor.eltedor.push.MyIntentService
import com.eltedor.eltedor.push.MyPushService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * P is the presenter type; subclasses supply it through initPresenter and choose their content
 * layout through layoutId.
 */
abstract class BaseActivity<P : BasePresenter> : BaseShareActivity(), BaseView<P>, BaseFragment.BackHandledInterface {

    /**
     * These lookups run on first read, so reading them before
     * setContentView(R.layout.activity_base) in onCreate finds nothing.
     */
    private val titleView: TextView by bindView(R.id.text_title)
    private val countView: TextView by bindView(R.id.count_view_titlebar_main)
    private val llContent: FrameLayout by bindView(R.id.v_content)
    private val leftButton: TextView by bindView(R.id.left_button)
    private val rightButton: TextView by bindView(R.id.right_button)
    private val rightButton2: TextView by bindView(R.id.right_button_2)
    private val search: EditText by bindView(R.id.search_view)
    /**
     * The same instance is passed both when registering in onCreate and when unregistering in
     * onDestroy, so the service can match the two calls.
     */
    private var incomingMessageObserver: Observer<List<IMMessage>> = IncomingMessageObserver

    /**
     * Assigned in initView during onCreate; backListener, the inflater and several helpers read
     * it, so using them earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var self: BaseActivity<P>
    /**
     * Root of the inflated subclass layout; it stays null when layoutId() returns 0.
     */
    var v: View? = null

    protected abstract fun initPresenter(): P?
    override var presenter: P? = null
    protected abstract fun layoutId(): Int

    val view: View?
        get() = v

    /**
     * The lambda reads self only when clicked, so creating it during construction, before self is
     * set, is fine.
     */
    val backListener = View.OnClickListener { self.finish() }
    /**
     * Set by a fragment through setSelectedFragment and consulted first in onBackPressed.
     */
    private var currentFragment: BaseFragment<*>? = null

    /**
     * The order matters: the shell layout must be set before initView and setBaseContentView touch
     * bound views, and self must be set before the inflater uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = initPresenter()
        initTheme()
        setContentView(R.layout.activity_base)
        initView()
        setBaseContentView(layoutId())
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(incomingMessageObserver, true)
    }

    private fun initTheme() {

    }

    override val viewContext: Context
        get() = this

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        Bugtags.onDispatchTouchEvent(this, event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Runs every time the screen comes back, so the presenter is subscribed again after each
     * pause.
     */
    override fun onResume() {
        super.onResume()
        if (presenter != null) {
            presenter!!.subscribe()
        }
        // Both calls use the application context, so the push registration is not tied to this
        // activity's lifetime.
        PushManager.getInstance().initialize(this.getApplicationContext(), MyPushService::class.java)
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), MyIntentService::class.java)

        Bugtags.onResume(this)
    }

    /**
     * Pairs with onResume, so the presenter is only subscribed while the activity is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        if (presenter != null) {
            presenter!!.unSubscribe()
        }
        Bugtags.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
        // Passing false removes the registration made with true in onCreate.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(incomingMessageObserver, false)
    }

    private fun initView() {
        self = this
        loadView()
    }

    /**
     * Inflating with attachToRoot false and then calling addView applies llContent's layout params
     * to the child. For example, layoutId() returning 0 leaves the content frame empty.
     */
    private fun setBaseContentView(layoutResID: Int) {
        if (layoutResID == 0) return
        v = LayoutInflater.from(self).inflate(layoutResID, llContent, false)
        llContent.addView(v)
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * A single dialog shared by showLoading and hideLoading, created on first use and reused
     * afterwards.
     */
    private var loadingDialog: QMUITipDialog? = null

    private fun createLoading(): QMUITipDialog? {
        var msg = getString(R.string.loading)
        return createLoading(msg)
    }

    /**
     * The message is applied only when the dialog is first built. After showLoading() has created
     * it with R.string.loading, a later showDialogLoading("...") still shows the original text.
     */
    private fun createLoading(msg: String): QMUITipDialog? {
        if (loadingDialog == null) {
            val bui = QMUITipDialog.Builder(this).setTipWord(msg).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            loadingDialog = bui.create()
        }
        return loadingDialog
    }

    private fun showDialogLoading() {
        if (loadingDialog == null) {
            createLoading()
        }
        loadingDialog?.show()
    }

    private fun showDialogLoading(msg: String) {
        if (loadingDialog == null) {
            createLoading(msg)
        }
        loadingDialog?.show()
    }

    /**
     * cancel() keeps the instance, so the next showLoading reuses the same dialog.
     */
    private fun hideDialogLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.cancel()
        }
    }

    fun showTitleBar() {

    }

    fun hideTitleBar() {

    }

    /**
     * colorId is a color resource id; it is resolved to a color before being passed to the
     * translucent status-bar helper.
     */
    fun changeStatusBarColor(colorId: Int) {
        QMUIStatusBarHelper.translucent(this, ActivityCompat.getColor(this, colorId))
    }

    fun changeTitleBarColor(colorId: Int) {

    }

    fun changeColor(view: View, colorId: Int) {
        view.setBackgroundColor(ContextCompat.getColor(self, colorId))
    }


    fun changeLeftButton(listener: View.OnClickListener) {
        changeLeftButton(0, listener)
    }

    /**
     * A resId of 0 keeps the current drawable and text and only replaces the listener. A nonzero
     * resId puts the drawable at the start and clears the text.
     */
    fun changeLeftButton(resId: Int, listener: View.OnClickListener) {
        if (resId != 0) {
            leftButton.setCompoundDrawablesWithIntrinsicBounds(ActivityCompat.getDrawable(this, resId), null, null, null)
            leftButton.text = ""
        }
        leftButton.setOnClickListener(listener)
    }

    /**
     * The text is applied only together with a nonzero drawable. For example, ("Back", 0, l)
     * changes only the listener.
     */
    fun changeLeftButtonWithText(text: String, resId: Int, listener: View.OnClickListener) {
        if (resId != 0) {
            leftButton.setCompoundDrawablesWithIntrinsicBounds(ActivityCompat.getDrawable(this, resId), null, null, null)
            leftButton.text = text
        }
        leftButton.setOnClickListener(listener)
    }

    fun changeLeftButtonWithText(textId: Int, resId: Int, listener: View.OnClickListener) {
        val text = getString(textId)
        changeLeftButtonWithText(text, resId, listener)
    }

    fun showLeftButton() {
        leftButton.visibility = View.VISIBLE
    }

    fun clearTitleFocus() {
        search.clearFocus()
    }

    /**
     * INVISIBLE keeps the button's space in the row, whereas the count and search views use GONE.
     */
    fun hideLeftButton() {
        leftButton.visibility = View.INVISIBLE
    }

    fun showRightButton() {
        rightButton.visibility = View.VISIBLE
    }

    fun hideRightButton() {
        rightButton.visibility = View.INVISIBLE
    }

    fun showRightButton2() {
        rightButton2.visibility = View.VISIBLE
    }

    fun hideRightButton2() {
        rightButton2.visibility = View.INVISIBLE
    }

    fun changeRightButton(listener: View.OnClickListener) {
        changeRightButton(0, listener)
    }

    fun changeRightButton2(listener: View.OnClickListener) {
        changeRightButton2(0, listener)
    }

    /**
     * Uses the drawable as the whole background, unlike changeRightButtonWithDrawable, which
     * places it as an end compound drawable.
     */
    fun changeRightButton(resId: Int, listener: View.OnClickListener) {
        if (resId != 0) {
            rightButton.setBackgroundResource(resId)
            rightButton.text = ""
        }
        rightButton.setOnClickListener(listener)
    }

    fun changeRightButtonWithDrawable(resId: Int, listener: View.OnClickListener) {
        if (resId != 0) {
            rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ActivityCompat.getDrawable(self, resId), null)
            rightButton.text = ""
        }
        rightButton.setOnClickListener(listener)
    }

    fun changeRightButton2(resId: Int, listener: View.OnClickListener) {
        if (resId != 0) {
            rightButton2.setBackgroundResource(resId)
            rightButton2.text = ""
        }
        rightButton2.setOnClickListener(listener)
    }

    fun changeTextOfRightButton(resId: Int, listener: View.OnClickListener, color: Int) {
        val text = getString(resId)
        changeTextOfRightButton(text, listener, color)
    }

    /**
     * The background is cleared so the text is not drawn over an earlier image. A color of 0 keeps
     * the current text color, and a null listener leaves the button with no click action.
     */
    fun changeTextOfRightButton(text: String, listener: View.OnClickListener?, color: Int) {
        rightButton.text = text
        rightButton.background = null
        rightButton.setOnClickListener(listener)
        if (color != 0) {
            rightButton.setTextColor(ActivityCompat.getColor(this, color))
        }
    }

    fun changeTextOfRightButton(text: String, listener: View.OnClickListener) {
        changeTextOfRightButton(text, listener, 0)
    }

    fun changeTextOfRightButton(resId: Int, listener: View.OnClickListener) {
        changeTextOfRightButton(resId, listener, 0)
    }

    fun changeTitle(resId: Int) {
        val text = getString(resId)
        changeTitle(text)
    }

    fun changeTitle(text: String) {
        titleView.text = text
    }

    fun changeTitleTextColor(@ColorRes color: Int) {
        titleView.setTextColor(ActivityCompat.getColor(this, color))
    }

    /**
     * color is a resource id and is resolved through ActivityCompat.getColor before it is applied.
     */
    fun changeTitle(resId: Int, @ColorRes color: Int) {
        val text = getString(resId)
        changeTitle(text)
        titleView.setTextColor(ActivityCompat.getColor(this, color))
    }

    fun changeTitle(str: String, @ColorRes color: Int) {
        changeTitle(str)
        titleView.setTextColor(ActivityCompat.getColor(this, color))
    }

    /**
     * True only for VISIBLE; after hideCountView the view is GONE and this reads false.
     */
    val isCountViewVisible: Boolean
        get() = countView.visibility == View.VISIBLE

    fun showCountView(count: String) {
        countView.visibility = View.VISIBLE
        countView.text = count
    }

    fun hideCountView() {
        countView.visibility = View.GONE
    }

    fun hideTitle() {
        titleView.visibility = View.INVISIBLE
    }

    fun showSearchView() {
        search.visibility = View.VISIBLE
    }

    /**
     * Making the field non-focusable means a tap fires the listener instead of opening the
     * keyboard, so the field acts as a button.
     */
    fun showSearchViewWithListener(listener: View.OnClickListener) {
        search.isFocusable = false
        search.visibility = View.VISIBLE
        search.setOnClickListener(listener)
    }

    fun setSearchContent(str: String) {
        search.setText(str)
    }

    fun hideSearchView() {
        search.visibility = View.GONE
    }

    val searchContent: String
        get() = search.text.toString()

    /**
     * Does nothing when no view has focus, because a window token is needed to hide the soft
     * input.
     */
    fun hideKeyboard() {
        var view = currentFocus
        if (view != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE)
            (im as InputMethodManager).hideSoftInputFromWindow(view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun setSlipClose() {
        SlipBackLayout.Builder(this)
                .setListener {
                    self.finish()
                }
                .build()
    }

    protected open fun canSlipClose(): Boolean {
        return true
    }

    /**
     * The registered fragment handles the back press first; true means it consumed the press. On
     * false the activity performs its default back action and also unsubscribes the presenter.
     * With no fragment registered, the default action runs directly.
     */
    override fun onBackPressed() {
        if (currentFragment != null) {
            if (currentFragment!!.onBackPressed() == false) {
                super.onBackPressed()
                if (presenter != null) {
                    presenter!!.unSubscribe()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Part of BackHandledInterface; the last fragment to call this is the one asked in
     * onBackPressed.
     */
    override fun setSelectedFragment(selectedFragment: BaseFragment<*>) {
        this.currentFragment = selectedFragment
    }

    /**
     * Builds an explicit intent from self, so it can only be used after onCreate.
     */
    fun startActivity(clazz: Class<*>) {
        val intent = Intent(self, clazz)
        super.startActivity(intent)
    }

    /**
     * The bundle's entries are copied into the intent as extras.
     */
    fun startActivity(clazz: Class<*>, bundle: Bundle) {
        val intent = Intent(self, clazz)
        intent.putExtras(bundle)
        super.startActivity(intent)
    }

    /**
     * Applies to every ViewGroup directly under android.R.id.content, which includes the shell
     * layout, so its padding takes the system bars into account.
     */
    fun setFitSystemWindows() {
        val contentFrameLayout = findViewById<View>(android.R.id.content) as ViewGroup
        for (i in 0 until contentFrameLayout.childCount) {
            val parentView = contentFrameLayout.getChildAt(i)
            if (parentView is ViewGroup) {
                parentView.fitsSystemWindows = true
                parentView.clipToPadding = true
            }
        }
    }

    // Looks the view up only on first access, after the layout has been set.
    fun <T : View> Activity.bindView(@IdRes res: Int): Lazy<T> {
        return lazy {
            // lazy caches the first result, so a view replaced later under the same id is not
            // picked up.
            findViewById<T>(res)
        }
    }
}
