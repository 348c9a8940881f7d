package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 实名认证提交结果
 */
public class OcrUrlBean extends BaseBean {
}
