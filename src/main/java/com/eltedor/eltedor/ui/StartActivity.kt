/*
 * Shows a full-screen splash page, then after one second sends the user to exactly one next screen
 * and closes itself. The choice comes from values saved in two UserConfig stores: the request
 * token, login type, mobile, birth and category. The checks run in order and the first match wins.
 * If the page was opened from a notification, a normal start opens the main screen on its message
 * tab instead of home.
 */
package com.eltedor.eltedor.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.WindowManager

import com.pellalio.baselib.common.Constants
import com.pellalio.baselib.common.UserConfig
import com.pellalio.baselib.util.ToastUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.ui.login.BindUserInfoActivity
import com.eltedor.eltedor.ui.login.InterestTabActivity
import com.eltedor.eltedor.ui.login.LoginActivity

/**
 * 应用开屏页
 */
class StartActivity : AppCompatActivity() {

    private val handler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Set only when the launch intent carries the notification extra checked below; it picks
        // the MSG or HOME target later.
        var hasNotify = false
        setContentView(R.layout.activity_start)
        // Saves the value from versionCode, which is 0 when the package lookup throws.
        UserConfig.setVersionCode(versionCode.toString())
        if (intent!!.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") != null) {
            val bean = intent!!.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")

            val list = bean as ArrayList<*>
            hasNotify = true
        }
        // Runs on the main thread after 1000 ms.
        handler.postDelayed({
            when {
                UserConfig.getRequestToken() == "" -> {//无用户信息
                    val intent = Intent(this@StartActivity, LoginActivity::class.java)
                    startActivity(intent)
                }
                // Login types other than 0 and 1 also need a mobile number. For example, type 2
                // with an empty mobile clears the token and resets the type to 0, so later checks
                // see the user as logged out.
                com.eltedor.eltedor.utils.UserConfig.getSpLoginType() != 0 && com.eltedor.eltedor.utils.UserConfig.getSpLoginType() != 1 && com.eltedor.eltedor.utils.UserConfig.getSpMobile() == "" -> {//用户信息不全，再次登录
                    UserConfig.setRequestToken("")
                    com.eltedor.eltedor.utils.UserConfig.setLoginType(0)
                    val intent = Intent(this@StartActivity, LoginActivity::class.java)
                    startActivity(intent)
                }
                // The stored string "0" means the field was never filled; the same rule is used
                // for category.
                com.eltedor.eltedor.utils.UserConfig.getSpBirth() == "0" -> {//生日未填写
                    val intent = Intent(this@StartActivity, BindUserInfoActivity::class.java)
                    intent.putExtra(BindUserInfoActivity.PAGER_NAME, BindUserInfoActivity.START_ACTIVITY)
                    startActivity(intent)
                }
                com.eltedor.eltedor.utils.UserConfig.getSpCategory() == "0" -> {//兴趣分类未提交

                    val intent = Intent(this@StartActivity, InterestTabActivity::class.java)
                    startActivity(intent)
                }
                else -> {//正常启动
                    // The "WHERE" extra tells MainActivity which tab to open.
                    val mainIntent = Intent(this@StartActivity, MainActivity::class.java).putExtra("WHERE", "HOME")
                    val intent = Intent(this@StartActivity, MainActivity::class.java).putExtra("WHERE", "MSG")

                    if (hasNotify) {
                        startActivity(intent)
                    } else {
                        startActivity(mainIntent)
                    }

                }

            }
            // Finishing keeps the splash out of the back stack; the fade is applied to this exit.
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }, 1000)
        Log.e("22222222", Constants.DEVICE_ID)

        //设置匹配是第一次
        com.eltedor.eltedor.utils.UserConfig.setMatchFirst(true)


    }

    /**
     * 获取当前应用版本号
     */
    private val versionCode: Int
        get() {
            var versionCode = 0
            try {
                versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return versionCode
        }

    /**
     * 屏蔽返回按钮功能
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * A new intent delivered here only shows a toast and does not repeat the routing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ToastUtil.getInstance().showLongToast("1111111111111")
    }
}
