/*
 * Binds cart lines to rows that show name, specification, quantity and price, with the original
 * price kept hidden. The plus and minus buttons pass the row's CartInfoDto to separate callbacks.
 * The adapter changes no quantities itself, so a new count appears only after the list is rebound.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.CartInfoDto;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class CarGoodsAdapter extends  RecyclerView.Adapter<CarGoodsAdapter.ViewHolder> {
    /**
     * Held by reference, so any change the caller makes must be followed by a notify call to show
     * up.
     */
    private final List<CartInfoDto> list;
    private final Activity activity;
    private CallBack<CartInfoDto> addListener;
    private CallBack<CartInfoDto> reduceListener;
    public CarGoodsAdapter(Activity activity, List<CartInfoDto> list) {
        this.activity = activity;
        this.list = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_life_car_goods, parent, false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CartInfoDto dto = list.get(position);
        holder.tvGoodsName.setText(StringUtils.removeNull(dto.getGoodsName()));
        holder.tvGoodsSubDisplay.setText(dto.getSpecifications());
        holder.tvNum.setText(String.valueOf(dto.getProductNumber()));
        // The price text is the yuan sign followed by the removeZeros form of getProductPrice().
        holder.tvPrice.setText("￥"+ StringUtils.removeZeros(dto.getProductPrice()));
        // The original price is always hidden here, yet still gets the strikethrough flag, so it
        // would show struck through if made visible.
        holder.tvOriginalPrice.setVisibility(View.GONE);
        // OR-ing the flag keeps the view's other paint flags, and binding again adds nothing new.
        holder.tvOriginalPrice.setPaintFlags(holder.tvOriginalPrice.getPaintFlags() |Paint.STRIKE_THRU_TEXT_FLAG);
        // Each bind sets new listeners that capture this row's dto, so a recycled holder reports
        // the item it now shows.
        holder.ivAdd.setOnClickListener(v -> {
            if (addListener != null) {
                addListener.callBack(dto);
            }
        });
        holder.ivReduce.setOnClickListener(v -> {
            if (reduceListener != null) {
                reduceListener.callBack(dto);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * A null listener makes the plus button do nothing; it can be set at any time, since it is
     * read at click time.
     */
    public void setAddListener(CallBack<CartInfoDto> addListener) {
        this.addListener = addListener;
    }
    /**
     * Same rule as the add listener, for the minus button.
     */
    public void setReduceListener(CallBack<CartInfoDto> reduceListener) {
        this.reduceListener = reduceListener;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        public TextView tvGoodsName;
        public TextView tvGoodsSubDisplay;
        public LinearLayout llChangeNum;
        public ImageView ivReduce;
        public TextView tvNum;
        public ImageView ivAdd;
        public TextView tvPrice;
        public TextView tvOriginalPrice;
        public ViewHolder(View itemView) {
            super(itemView);
            parent = itemView;
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsSubDisplay = itemView.findViewById(R.id.tv_goods_sub_display);
            llChangeNum = itemView.findViewById(R.id.ll_change_num);
            ivReduce = itemView.findViewById(R.id.iv_reduce);
            tvNum = itemView.findViewById(R.id.tv_num);
            ivAdd = itemView.findViewById(R.id.iv_add);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
        }
    }
}
