/*
 * Application that stores its application context in a static field when it starts, then
 * initialises UserConfig with itself.
 */
package com.pellalio.baselib.base;

import android.app.Application;
import android.content.Context;

import com.pellalio.baselib.common.UserConfig;

/**
 * 基础 Application：保存全局 Context 并初始化用户配置
 */
public class BaseApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        UserConfig.init(this);
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
