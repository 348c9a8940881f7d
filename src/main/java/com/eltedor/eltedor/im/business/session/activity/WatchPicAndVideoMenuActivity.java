package com.eltedor.eltedor.im.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltedor.eltedor.im.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 会话中的图片（聊天设置里的“聊天图片”），点击查看大图
 */
public class WatchPicAndVideoMenuActivity extends AppCompatActivity {

    private static final String EXTRA_SESSION_ID = "session_id";
    private static final String EXTRA_SESSION_TYPE = "session_type";
    private static final int QUERY_LIMIT = 1000;

    private final List<IMMessage> images = new ArrayList<>();
    private BaseAdapter adapter;
    private TextView emptyText;

    /**
     * @param sessionType 1 单聊，2 群聊
     */
    public static void startActivity(Context context, String sessionId, int sessionType) {
        Intent intent = new Intent(context, WatchPicAndVideoMenuActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("聊天图片");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, ScreenUtil.dip2px(12), 0, ScreenUtil.dip2px(12));
        root.addView(title);
        emptyText = new TextView(this);
        emptyText.setText("暂无图片");
        emptyText.setGravity(Gravity.CENTER);
        root.addView(emptyText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        final int size = ScreenUtil.screenWidth / 4;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView == null ? new ImageView(parent.getContext()) : (ImageView) convertView;
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageAttachment attachment = (ImageAttachment) images.get(position).getAttachment();
                File file = attachment.getPath() == null ? null : new File(attachment.getPath());
                if (file != null && file.exists()) {
                    Glide.with(parent.getContext()).load(file).into(imageView);
                } else {
                    Glide.with(parent.getContext()).load(attachment.getUrl()).into(imageView);
                }
                return imageView;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WatchMessagePictureActivity.start(WatchPicAndVideoMenuActivity.this, images.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        SessionTypeEnum type = getIntent().getIntExtra(EXTRA_SESSION_TYPE, 1) == 2 ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        IMMessage anchor = MessageBuilder.createEmptyMessage(getIntent().getStringExtra(EXTRA_SESSION_ID), type, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, QUERY_LIMIT, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS || result == null) {
                            return;
                        }
                        // 新的在前
                        for (IMMessage message : result) {
                            if (message.getMsgType() == MsgTypeEnum.image && message.getAttachment() instanceof ImageAttachment) {
                                images.add(message);
                            }
                        }
                        emptyText.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
