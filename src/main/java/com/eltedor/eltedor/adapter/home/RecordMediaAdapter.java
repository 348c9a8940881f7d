/*
 * Renders each record row as a three-column grid of five selectable media cells and numbers the
 * selected cells across all rows in tap order. The per-row cell lists are cached here and shared
 * with the inner MediaAdapter, while the running count of selected cells lives in UserConfig, so
 * each tap updates the cache and that counter together. Each selection or deselection is reported
 * to OnChooseListener.
 */
package com.eltedor.eltedor.adapter.home;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.model.MediaBean;
import com.eltedor.eltedor.model.RecordMediaBean;
import com.eltedor.eltedor.utils.UserConfig;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RecordMediaAdapter extends BaseQuickAdapter<RecordMediaBean, BaseViewHolder> {

    private OnChooseListener chooseListener;

    /**
     * Keyed by object identity, so each row object keeps its own cell list across rebinds and its
     * selection numbers survive scrolling.
     */
    private final Map<RecordMediaBean, List<MediaBean>> mediaMap = new IdentityHashMap<>();

    public RecordMediaAdapter(@Nullable List<RecordMediaBean> data, OnChooseListener chooseListener) {
        super(R.layout.item_record_media, data);
        this.chooseListener = chooseListener;
    }

    public interface OnChooseListener {
        /**
         * isChoose is true on select and false on deselect; pos is the row's adapter position and
         * mediaPos is the cell index within the row.
         */
        void chooseListener(boolean isChoose, int pos, int mediaPos);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordMediaBean item) {

        final List<MediaBean> mDatas;
        if (mediaMap.containsKey(item)) {
            mDatas = mediaMap.get(item);
        } else {
            mDatas = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setCheck(item.getCheck());
                mediaBean.setPos(i);
                mediaBean.setCheckPos(0);
                mDatas.add(mediaBean);
            }
            mediaMap.put(item, mDatas);
        }
        for (MediaBean mediaBean : mDatas) {
            // When the row's check flag has changed since the cells were last synced, their
            // numbers are cleared to 0.
            if (mediaBean.getCheck() != item.getCheck()) {
                mediaBean.setCheckPos(0);
            }
            mediaBean.setCheck(item.getCheck());
        }

        RecyclerView recyclerView = helper.getView(R.id.media_rv);
        final MediaAdapter adapter = new MediaAdapter(mDatas);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.num_tv) {
                    if (mDatas.get(position).getCheckPos() == 0) {
                        // Selecting takes the next number: with two cells already chosen, the
                        // counter goes to 3 and this cell shows 3.
                        UserConfig.setSpMediaPos(UserConfig.getSpMediaPos() + 1);
                        mDatas.get(position).setCheckPos(UserConfig.getSpMediaPos());
                        chooseListener.chooseListener(true, helper.getAdapterPosition(), position);
                    } else {
                        int removedPos = mDatas.get(position).getCheckPos();
                        UserConfig.setSpMediaPos(UserConfig.getSpMediaPos() - 1);
                        mDatas.get(position).setCheckPos(0);
                        // Closes the gap in every row: deselecting number 2 out of 1, 2 and 3
                        // turns the 3 into 2 and sets the counter to 2.
                        for (List<MediaBean> list : mediaMap.values()) {
                            for (MediaBean bean : list) {
                                if (bean.getCheckPos() > removedPos) {
                                    bean.setCheckPos(bean.getCheckPos() - 1);
                                }
                            }
                        }
                        chooseListener.chooseListener(false, helper.getAdapterPosition(), position);
                        // Other rows may have been renumbered, so the outer list is redrawn as
                        // well.
                        RecordMediaAdapter.this.notifyDataSetChanged();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
