/*
 * Receives each batch of incoming NetEase IM messages and turns some custom messages into long
 * toasts. Only messages of the custom type whose attachment is a CustomImMessage are read, and the
 * attachment's integer type picks the text. Any other type, or any other message, shows nothing.
 */
package com.eltedor.eltedor.base

import com.pellalio.baselib.util.ToastUtil
import com.eltedor.eltedor.wy.model.CustomImMessage
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 接受信息监听,做一些处理
 */
object IncomingMessageObserver : Observer<List<IMMessage>> {

    override fun onEvent(list: List<IMMessage>) {
        list.forEach {
            if (it.msgType == MsgTypeEnum.custom) {
                // The return skips only this message, so later messages in the same list are still
                // looked at.
                if (it.attachment == null) return@forEach
                if (it.attachment is CustomImMessage) {
                    val type = (it.attachment as CustomImMessage).type
                    when (type) { // 内容可根据自身需求进行对接，发消息时一并传过来的type
                        10 -> {
                            ToastUtil.getInstance().showLongToast((it.attachment as CustomImMessage).content)
                        }
                        11 -> {
                            ToastUtil.getInstance().showLongToast((it.attachment as CustomImMessage).content)
                        }
                        12 -> {//违规提示
                            // Content over 8 characters is cut to its first 8 followed by "...".
                            // For example, a 10-character word becomes 8 characters plus the
                            // ellipsis, while an 8-character word is shown whole.
                            val s = (it.attachment as CustomImMessage).content.run {
                                if (length > 8) {
                                    substring(0, 8) + "..."
                                } else
                                    this
                            }
                            ToastUtil.getInstance().showLongToast("${s}涉及敏感词汇，已被系统屏蔽，对方无法接收你的消息")
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }
}
