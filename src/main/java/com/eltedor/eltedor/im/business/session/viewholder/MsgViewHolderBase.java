/*
 * Builds one chat row in code and rebinds it for each message. create stacks a time line above a
 * horizontal row of avatar, a column (sender name plus a frame for the subclass's content) and a
 * failure mark, then asks the subclass for its content view and lets it look up its widgets. bind
 * must come after create, because it writes to the widgets that create keeps in fields. It
 * reorders the row for the message direction, fills time, avatar, name and failure state, and ends
 * by handing off to bindContentView.
 */
package com.eltedor.eltedor.im.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltedor.eltedor.im.api.NimUIKit;
import com.eltedor.eltedor.im.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.eltedor.eltedor.im.common.util.sys.ScreenUtil;
import com.eltedor.eltedor.im.common.util.sys.TimeUtil;
import com.eltedor.eltedor.wy.ui.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 一条消息的视图：时间、头像、昵称（群聊收到的消息）、内容气泡和发送失败标记。
 * 内容部分由子类给出布局（getContentResId）并绑定。
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    /**
     * Taken from the parent in create, so it stays null until create runs.
     */
    protected Context context;
    // 整条消息的视图，内容布局在其中
    protected View view;
    // 内容布局
    protected View contentView;
    /**
     * Replaced on every bind. isReceivedMessage reads it, so subclasses can rely on it only from
     * bindContentView onward.
     */
    protected IMMessage message;

    private TextView timeText;
    /**
     * bind empties and refills this row on every call, so the order it gets in create holds only
     * until the first bind.
     */
    private LinearLayout row;
    private HeadImageView avatar;
    private LinearLayout column;
    private TextView nameText;
    private TextView failedText;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs once per holder and must come before bind. view is assigned before the subclass hooks
     * run, so createContentView and inflateContentView can already reach the whole row.
     */
    public final View create(ViewGroup parent) {
        context = parent.getContext();
        // 8dp in pixels. At density 1.5 this is 12 px, so the root gets 12 px at the sides and 6
        // px at top and bottom.
        int pad = ScreenUtil.dip2px(8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        timeText = new TextView(context);
        timeText.setTextColor(Color.GRAY);
        timeText.setTextSize(12);
        timeText.setGravity(Gravity.CENTER);
        root.addView(timeText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        avatar = new HeadImageView(context);
        int size = ScreenUtil.dip2px(40);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(size, size);
        avatarParams.setMargins(pad / 2, 0, pad / 2, 0);
        avatar.setLayoutParams(avatarParams);

        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // The bubble column is fixed at 65% of the screen width, e.g. 702 px on a 1080 px screen.
        // It is 0 if ScreenUtil.init has not run, since screenWidth starts at 0.
        column.setLayoutParams(new LinearLayout.LayoutParams((int) (ScreenUtil.screenWidth * 0.65f), ViewGroup.LayoutParams.WRAP_CONTENT));
        nameText = new TextView(context);
        nameText.setTextColor(Color.GRAY);
        nameText.setTextSize(12);
        column.addView(nameText);
        FrameLayout container = new FrameLayout(context);
        column.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        failedText = new TextView(context);
        failedText.setText("!");
        failedText.setTextColor(Color.RED);
        failedText.setPadding(pad, 0, pad, 0);
        failedText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 先放进整条消息里，子类才能从 view 里找到内容控件；收发方向在 bind 时排
        row.addView(avatar);
        row.addView(column);
        row.addView(failedText);

        view = root;
        // The container is passed only as the parent for layout parameters. The default inflation
        // does not attach, so the addView below is what places the content.
        contentView = createContentView(LayoutInflater.from(context), container);
        container.addView(contentView);
        // Only clicks on the content reach onItemClick; the avatar and time line get no listener
        // here. The base onItemClick does nothing.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // Runs last, once contentView sits in the tree, so subclasses can find their child views
        // inside it.
        inflateContentView();
        return view;
    }

    /**
     * 内容视图，默认按 getContentResId 加载布局
     */
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getContentResId(), container, false);
    }

    /**
     * Called each time a recycled holder is reused. When showTime is false the time line is
     * hidden, but its text is still updated. The row is rebuilt so that a holder reused for the
     * opposite direction gets the right order.
     */
    public final void bind(IMMessage message, boolean showTime) {
        this.message = message;
        timeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // Passing false asks for the long form, so older messages show the day label plus HH:mm.
        timeText.setText(TimeUtil.getTimeShowString(message.getTime(), false));

        boolean received = isReceivedMessage();
        row.removeAllViews();
        row.setGravity(received ? Gravity.START : Gravity.END);
        column.setGravity(received ? Gravity.START : Gravity.END);
        // Received: avatar, then bubble, aligned to the start, and the failure mark is left out of
        // the row. Sent: failure mark, bubble, avatar, aligned to the end, so the mark sits before
        // the bubble.
        if (received) {
            row.addView(avatar);
            row.addView(column);
        } else {
            row.addView(failedText);
            row.addView(column);
            row.addView(avatar);
        }
        avatar.loadBuddyAvatar(message.getFromAccount());
        // The sender name appears only on received messages in team sessions. One-to-one chats and
        // own messages hide the name line.
        boolean showName = received && message.getSessionType() == SessionTypeEnum.Team;
        nameText.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            String nick = message.getFromNick();
            // A null or empty nickname on the message falls back to the display name that
            // NimUIKit's user info provider gives for the sender account.
            nameText.setText(nick == null || nick.isEmpty() ? NimUIKit.getUserInfoProvider().getDisplayName(message.getFromAccount()) : nick);
        }
        // Visibility is set for both directions, but received messages do not have the mark in the
        // row. So it can only appear on sent messages whose status is fail.
        failedText.setVisibility(message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        bindContentView();
    }

    /**
     * Direction In counts as received; every other direction is laid out as sent. message must
     * already be set by bind.
     */
    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Layout id used only by the default createContentView. Subclasses that override
     * createContentView may ignore it.
     */
    protected abstract int getContentResId();

    /**
     * Called once from create after contentView is attached; this is where child views are looked
     * up and kept.
     */
    protected abstract void inflateContentView();

    /**
     * Called at the end of every bind, with message already set to the current one.
     */
    protected abstract void bindContentView();

    protected void onItemClick() {
    }
}
