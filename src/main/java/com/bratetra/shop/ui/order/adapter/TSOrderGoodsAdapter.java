/*
 * Lists the goods of an order with name, price and count, and splits each item's specifications
 * string into a nested list. Edit rules match the package list: statuses "0" and "5" show a bare
 * count with add and reduce buttons that report to OnFunctionClickListener. Other statuses show
 * "X" plus the count and hide the buttons. setOrderStatus must be called before the first bind,
 * and each bind builds a fresh TSOrderGoodsChildAdapter for the specification rows.
 */
package com.bratetra.shop.ui.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.ZsLifeShopOrderGoods;
import com.bratetra.shop.utils.ClickUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TSOrderGoodsAdapter extends RecyclerView.Adapter<TSOrderGoodsAdapter.ViewHolder> {

    private List<ZsLifeShopOrderGoods> list;
    private Activity context;
    /**
     * Set only through setOrderStatus. onBindViewHolder calls equals on it, so binding before it
     * is set throws NullPointerException.
     */
    private String orderStatus;

    public TSOrderGoodsAdapter(List<ZsLifeShopOrderGoods> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_ts_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ZsLifeShopOrderGoods item = list.get(position);
        holder.tsGoodsName.setText(StringUtils.removeNull(item.getGoodsName()));
        holder.tsGoodsPrice.setText("¥" + StringUtils.removeZeros(item.getPrice().toString()));
        // Statuses "0" and "5" show the bare count, for example "3". Every other status shows
        // "X3".
        if (orderStatus.equals("0") || orderStatus.equals("5")) {
            holder.tsGoodsSum.setText(IntUtils.removedNull(item.getNumber()) + "");
        } else {
            //其他状态
            holder.tsGoodsReduce.setVisibility(View.GONE);
            holder.tsGoodsAdd.setVisibility(View.GONE);
            holder.tsGoodsSum.setText("X" + IntUtils.removedNull(item.getNumber()));
        }
        // A new list is made on each bind, so a recycled row never shares specifications with the
        // item it showed before.
        List<String> childList = new ArrayList<>();
        // Specifications are comma-separated. "Large,Hot" becomes two child rows, each shown with
        // "X1" by the child adapter.
        if (StringUtils.isNotEmpty(item.getSpecifications())) {
            String[] split = item.getSpecifications().split(",");
            childList.addAll(Arrays.asList(split));
            TSOrderGoodsChildAdapter adapter = new TSOrderGoodsChildAdapter(childList, context);
            // The nested list gets a new vertical LinearLayoutManager and adapter on every bind,
            // tied to this item's entries.
            holder.tsGoodsChildRecycle.setLayoutManager(new LinearLayoutManager(context));
            holder.tsGoodsChildRecycle.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            holder.tsGoodsChildRecycle.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly so a recycled row from an item with specifications does not show
            // them for an item without.
            holder.tsGoodsChildRecycle.setVisibility(View.GONE);
        }
        // Listeners are replaced on each bind, so taps act on the item currently bound. They are
        // forwarded only when ClickUtils.isFastClick() returns true and a listener is set.
        holder.tsGoodsAdd.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                //添加
                if (onFunctionClickListener != null) {
                    // The count TextView is passed so the receiver can update the shown number.
                    // This adapter does not change it.
                    onFunctionClickListener.onAddClickListener(item, holder.tsGoodsSum);
                }
            }
        });
        holder.tsGoodsReduce.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                //减少
                if (onFunctionClickListener != null) {
                    onFunctionClickListener.onReduceClickListener(item, holder.tsGoodsSum);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tsGoodsName;
        TextView tsGoodsPrice;
        TextView tsGoodsSum;
        ImageView tsGoodsReduce;
        ImageView tsGoodsAdd;
        RecyclerView tsGoodsChildRecycle;

        public ViewHolder(View itemView) {
            super(itemView);
            tsGoodsName = itemView.findViewById(R.id.tsGoodsName);
            tsGoodsPrice = itemView.findViewById(R.id.tsGoodsPrice);
            tsGoodsSum = itemView.findViewById(R.id.tsGoodsSum);
            tsGoodsReduce = itemView.findViewById(R.id.tsGoodsReduce);
            tsGoodsAdd = itemView.findViewById(R.id.tsGoodsAdd);
            tsGoodsChildRecycle = itemView.findViewById(R.id.tsGoodsChildRecycle);
        }
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
    }

    /**
     * When this is null, add and reduce taps are ignored.
     */
    public OnFunctionClickListener onFunctionClickListener;

    /**
     * Both callbacks get the goods record and the row's count TextView.
     */
    public interface OnFunctionClickListener {
        void onAddClickListener(ZsLifeShopOrderGoods data, TextView tvCount);

        void onReduceClickListener(ZsLifeShopOrderGoods data, TextView tvCount);
    }
}
