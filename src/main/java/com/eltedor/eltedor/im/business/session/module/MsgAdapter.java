package com.eltedor.eltedor.im.business.session.module;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.eltedor.eltedor.im.business.session.viewholder.MsgViewHolderBase;
import com.eltedor.eltedor.im.business.session.viewholder.MsgViewHolderFactory;
import com.eltedor.eltedor.im.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 聊天消息列表：每种消息用 MsgViewHolderFactory 中注册的视图显示
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Holder> {

    // 相邻两条消息相隔超过 5 分钟时显示时间
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgViewHolder;

        Holder(View itemView, MsgViewHolderBase msgViewHolder) {
            super(itemView);
            this.msgViewHolder = msgViewHolder;
        }
    }

    @Override
    protected int getViewType(IMMessage item) {
        return MsgViewHolderFactory.getViewType(item);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase msgViewHolder;
        try {
            msgViewHolder = MsgViewHolderFactory.getViewHolderClass(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("can't create the view holder of view type " + viewType, e);
        }
        return new Holder(msgViewHolder.create(parent), msgViewHolder);
    }

    @Override
    protected void convert(Holder holder, IMMessage item, int position) {
        boolean showTime = position == 0 || item.getTime() - data.get(position - 1).getTime() > SHOW_TIME_INTERVAL;
        holder.msgViewHolder.bind(item, showTime);
    }

    /**
     * 消息状态变了（发送成功或失败），刷新这一条
     */
    public void updateMessage(IMMessage message) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isTheSame(message)) {
                data.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public boolean contains(IMMessage message) {
        for (IMMessage m : data) {
            if (m.isTheSame(message)) {
                return true;
            }
        }
        return false;
    }
}
