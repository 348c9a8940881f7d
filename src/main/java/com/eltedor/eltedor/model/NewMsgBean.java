package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 新消息
 */
public class NewMsgBean extends BaseBean {
}
