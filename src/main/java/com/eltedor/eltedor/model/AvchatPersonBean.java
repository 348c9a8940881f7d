package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 视频通话状态的返回
 */
public class AvchatPersonBean extends BaseBean {
}
