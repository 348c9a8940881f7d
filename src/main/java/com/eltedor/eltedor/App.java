package com.eltedor.eltedor;

import com.eltedor.eltedor.utils.UserConfig;
import com.pellalio.baselib.base.BaseApp;

/**
 * 应用入口：初始化全局配置
 */
public class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        UserConfig.init(this);
    }
}
