/*
 * Page adapter for recharge options, six per page. Each cell is inflated once from item_recharge,
 * then filled with the diamond amount, the sale price in yuan and a background chosen by the
 * item's select flag.
 */
package com.eltedor.eltedor.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.model.RechargeBean;

import java.util.List;

/**
 * 视频通话中的充值项表格（每页6项），选中项高亮
 */
public class RechargeAdapter extends PageAdapter<RechargeBean.DataBean> {
    private final Context context;

    public RechargeAdapter(Context context, List<RechargeBean.DataBean> data, int pageIndex) {
        super(data, pageIndex, 6);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView == null ? LayoutInflater.from(context).inflate(R.layout.item_recharge, parent, false) : convertView;
        RechargeBean.DataBean bean = getItem(position);
        ((TextView) item.findViewById(R.id.num_tv)).setText(bean.getPrice() + " 钻石");
        ((TextView) item.findViewById(R.id.price_tv)).setText("售价：" + bean.getPromote_price() + "元");
        // select == 1 picks the selected background and any other value the normal one, so the
        // highlight changes by updating select and refreshing the adapter.
        item.findViewById(R.id.rechage_cl).setBackgroundResource(bean.getSelect() == 1 ? R.mipmap.icon_xuanzhong : R.mipmap.icon_select);
        return item;
    }
}
