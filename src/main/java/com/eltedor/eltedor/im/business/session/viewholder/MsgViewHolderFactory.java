/*
 * Maps message attachments to view holder classes, and view holder classes to RecyclerView view
 * type numbers. register fills both tables; getViewType and getViewHolderClass translate between a
 * message, its holder class and the index used as the view type. All four methods share the class
 * lock. MsgViewHolderText is always index 0 because the static block adds it before any
 * registration.
 */
package com.eltedor.eltedor.im.business.session.viewholder;

import com.eltedor.eltedor.wy.model.CustomImMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息附件类型与消息视图的对应（SessionHelper.init 注册），文本和其它消息用 MsgViewHolderText
 */
public class MsgViewHolderFactory {

    // 礼物消息的 type，CustomImMessage 的其它 type 是文字提示
    private static final int TYPE_GIFT = 2;

    /**
     * Keyed by the exact attachment class. Registering the same attachment class again replaces
     * its holder.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    /**
     * The position in this list is the view type. Entries are only appended, so existing types
     * keep their numbers as more holders register.
     */
    private static final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    static {
        viewTypes.add(MsgViewHolderText.class);
    }

    public static synchronized void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
        if (!viewTypes.contains(viewHolder)) {
            viewTypes.add(viewHolder);
        }
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (message.getMsgType() == MsgTypeEnum.text || attachment == null) {
            return MsgViewHolderText.class;
        }
        // A CustomImMessage attachment whose type is not TYPE_GIFT (2) is shown as text without
        // looking up the registered holders.
        if (attachment instanceof CustomImMessage && ((CustomImMessage) attachment).getType() != TYPE_GIFT) {
            return MsgViewHolderText.class;
        }
        // Walks up the superclass chain, so a holder registered for a base attachment class also
        // serves its subclasses; interfaces are not checked. For example, if only class A is
        // registered, an attachment of class B extends A gets A's holder.
        for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return MsgViewHolderText.class;
    }

    public static synchronized int getViewType(IMMessage message) {
        // Never -1: the result is either the text holder at index 0 or a holder that register has
        // added to viewTypes.
        return viewTypes.indexOf(getViewHolderByType(message));
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderClass(int viewType) {
        // viewType must come from getViewType; an out-of-range value makes List.get throw
        // IndexOutOfBoundsException.
        return viewTypes.get(viewType);
    }
}
