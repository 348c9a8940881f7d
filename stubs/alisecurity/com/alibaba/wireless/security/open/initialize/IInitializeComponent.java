// Stand-in for Alibaba SecurityGuard's initializer.
package com.alibaba.wireless.security.open.initialize;

import android.content.Context;

import com.alibaba.wireless.security.open.SecException;

public interface IInitializeComponent {
    void initialize(Context context) throws SecException;
}
