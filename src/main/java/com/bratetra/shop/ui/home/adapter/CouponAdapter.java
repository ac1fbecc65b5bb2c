/*
 * Binds coupons to rows that show name, discount, minimum spend as "满X可用" and a validity line. The
 * share icon hands the row's CouponDto to an optional OnShareCouponListener.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.CouponDto;
import com.bratetra.shop.utils.StringUtils;

import java.util.List;

public class CouponAdapter extends  RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    private List<CouponDto> list;
    private Activity context;
    private OnShareCouponListener onShareCouponListener;
    /**
     * Receives the coupon bound to the row whose share icon was tapped.
     */
    public interface  OnShareCouponListener{
        void onShareCoupon(CouponDto item);
    }
    public CouponAdapter(List<CouponDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon,parent,false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponDto dto = list.get(position);
        holder.tvName.setText(StringUtils.removeNull(dto.getCouponName()));
        // The discount is turned into a string and passed through removeZeros before it is shown.
        holder.tvDiscount.setText(StringUtils.removeZeros(String.valueOf(dto.getDiscount())));
        holder.tvCouponMin.setText("满"+StringUtils.removeZeros(""+String.valueOf(dto.getCouponMin()))+"可用");
        // Coupons of type "3" show a length instead of dates: 30 days gives 1个月, 90 gives 3个月, 180
        // gives 6个月, 365 gives 1年, and any other count leaves only the label.
        if("3".equals(dto.getCouponType())){
            holder.tvCouponDays.setText("有效时间："+(dto.getCouponDays()==30?"1个月":dto.getCouponDays()==90?"3个月"
                    :dto.getCouponDays()==180?"6个月":dto.getCouponDays()==365?"1年":""));
        }else{
            // Other types show start and end on a second line, with null times shown as blank
            // through removeNull.
            holder.tvCouponDays.setText("有效时间："+"\n"+( StringUtils.removeNull(dto.getStartTime()))+"-"+StringUtils.removeNull(dto.getEndTime()));
        }
        // The listener is read at click time, so taps before it is set are ignored.
        holder.shareImg.setOnClickListener(v -> {
            if (onShareCouponListener != null) {
                onShareCouponListener.onShareCoupon(dto);
            }
        });
    }
    public static class ViewHolder extends  RecyclerView.ViewHolder {
        View parent;
        TextView tvName;
        TextView tvDiscount;
        TextView tvCouponMin;
        TextView tvCouponDays;
        ImageView shareImg;
        public ViewHolder(View itemView) {
            super(itemView);
            this.parent = itemView;
            tvName = itemView.findViewById(R.id.tv_name);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            tvCouponMin = itemView.findViewById(R.id.tv_couponMin);
            tvCouponDays = itemView.findViewById(R.id.tv_couponDays);
            shareImg = itemView.findViewById(R.id.shareImg);
        }
    }
    public void setOnShareCouponListener(OnShareCouponListener onShareCouponListener) {
        this.onShareCouponListener = onShareCouponListener;
    }
}
