package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 推荐用户
 */
public class PushUserBean extends BaseBean {
}
