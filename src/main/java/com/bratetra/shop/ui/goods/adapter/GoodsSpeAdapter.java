/*
 * Shows a product's specifications as selectable chips. The chip at index select is marked, and
 * any chip whose stock count is zero or less gets a stock icon. A tap records the position,
 * reports the ProductsDto to the CallBack, and only then rebinds every row to move the highlight.
 */
package com.bratetra.shop.ui.goods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.ProductsDto;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class GoodsSpeAdapter extends RecyclerView.Adapter<GoodsSpeAdapter.ViewHolder> {
    private List<ProductsDto> list;
    private Activity context;
    private CallBack<ProductsDto> onItemClickListener;
    /**
     * Starts at 0, so the first specification looks chosen before any tap. There is no setter, so
     * only taps change it.
     */
    private int select = 0;

    public GoodsSpeAdapter(List<ProductsDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivStock;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivStock = view.findViewById(R.id.iv_stock);
        }
    }

    @Override
    public GoodsSpeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_goods_spe, parent, false);
        return new GoodsSpeAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final GoodsSpeAdapter.ViewHolder holder, final int position) {
        final ProductsDto item = list.get(position);

        holder.tvName.setText(StringUtils.removeNull(item.getSpecifications()));
        if (select == position) {
            holder.tvName.setBackgroundResource(R.drawable.bg_4_main);
        } else {
            holder.tvName.setBackgroundResource(R.drawable.bg_4_c2);
        }

        // removedNull is applied before comparing. A count of 0 or -1 shows the icon, while 3
        // hides it.
        if (IntUtils.removedNull(item.getProductNumber()) <= 0) {
            holder.ivStock.setVisibility(View.VISIBLE);
        } else {
            holder.ivStock.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            select = position;
            if (null != onItemClickListener)
                onItemClickListener.callBack(item);
            // Unlike the category adapters, the callback runs before the rebind, so the listener
            // runs while the old highlight is still bound.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(CallBack<ProductsDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
