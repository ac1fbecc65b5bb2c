/*
 * Lists the packages of an order with name, price and count. When the order status is "0" or "5",
 * the count shows as a bare number beside add and reduce buttons. Taps on those buttons go to
 * OnFunctionClickListener together with the item and the count TextView. Any other status shows
 * "X" plus the count and hides the buttons. setOrderStatus must be called before the first bind.
 */
package com.bratetra.shop.ui.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.ZsLifeShopOrderPackages;
import com.bratetra.shop.utils.ClickUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class OrderPackagesAdapter extends RecyclerView.Adapter<OrderPackagesAdapter.ViewHolder> {

    private List<ZsLifeShopOrderPackages> list;
    private Activity context;
    /**
     * Not set by the constructor, only by setOrderStatus. onBindViewHolder calls equals on it, so
     * a bind before setOrderStatus throws NullPointerException.
     */
    private String orderStatus;

    public OrderPackagesAdapter(List<ZsLifeShopOrderPackages> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_for_package, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ZsLifeShopOrderPackages item = list.get(position);
        holder.packageName.setText(StringUtils.removeNull(item.getGoodsName()));
        holder.packagePrice.setText("¥" + StringUtils.removeZeros(item.getPrice().toString()));
        // Statuses "0" and "5" show the plain count, for example "2". Every other status shows
        // "X2".
        if (orderStatus.equals("0") || orderStatus.equals("5")) {
            holder.packageSum.setText(IntUtils.removedNull(item.getNumber()) + "");
        } else {
            //其他状态
            holder.tsPackageReduce.setVisibility(View.GONE);
            holder.tsPackageAdd.setVisibility(View.GONE);
            holder.packageSum.setText("X" + IntUtils.removedNull(item.getNumber()));
        }
        // The listeners are set again on every bind, replacing earlier ones. A recycled row's
        // buttons therefore always act on the item currently bound. A tap goes through only when
        // ClickUtils.isFastClick() returns true.
        holder.tsPackageAdd.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                //添加
                if (onFunctionClickListener != null) {
                    // The count TextView is handed over so the receiver can change the shown
                    // number directly. This adapter never updates it itself.
                    onFunctionClickListener.onAddClickListener(item, holder.packageSum);
                }
            }
        });
        holder.tsPackageReduce.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                //减少
                if (onFunctionClickListener != null) {
                    onFunctionClickListener.onReduceClickListener(item, holder.packageSum);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView packageName;
        TextView packagePrice;
        TextView packageSum;
        ImageView tsPackageReduce;
        ImageView tsPackageAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            packageName = itemView.findViewById(R.id.packageName);
            packagePrice = itemView.findViewById(R.id.packagePrice);
            packageSum = itemView.findViewById(R.id.packageSum);
            tsPackageReduce = itemView.findViewById(R.id.tsPackageReduce);
            tsPackageAdd = itemView.findViewById(R.id.tsPackageAdd);
        }
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
    }

    /**
     * While this is null, add and reduce taps do nothing.
     */
    public OnFunctionClickListener onFunctionClickListener;

    /**
     * Both callbacks receive the package record and the row's count TextView.
     */
    public interface OnFunctionClickListener {
        void onAddClickListener(ZsLifeShopOrderPackages data, TextView tvCount);

        void onReduceClickListener(ZsLifeShopOrderPackages data, TextView tvCount);
    }
}
