package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 黑名单
 */
public class HitListBean extends BaseBean {
}
