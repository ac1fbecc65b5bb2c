/*
 * Binds a list of goods to item_life_food rows, each with a name, a sale price, a struck-through
 * reference price, a thumbnail, and either a quantity stepper or a specification chooser. Rows
 * whose package type is "4" take their name, prices and pictures from the package fields. All
 * other rows use the goods fields and can show an out-of-stock mark. Quantities come from
 * goodsNumMap, keyed by getStgId, which the adapter only reads. The owner sets the add, reduce,
 * spec and item callbacks through the setters, and each tap reports back to the owner, which is
 * where the counts change.
 */
package com.bratetra.shop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.callBack.CallBackTwo;
import com.bratetra.shop.callBack.ChoiceSpecCallBack;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.dto.GoodsSpecificationsDto;
import com.bratetra.shop.utils.GlideUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class OutGoodsAdapter extends RecyclerView.Adapter<OutGoodsAdapter.ViewHolder> {
    private Activity context;
    private List<GoodsDto> list;
    private CallBack<GoodsDto> onItemClickListener;
    private ChoiceSpecCallBack<GoodsDto> choiceSpecCallBack;
    /**
     * Count per stgId, shared with the owner. A missing key counts as zero. The adapter never
     * writes to it, so a row's shown count changes only after the owner updates the map and the
     * row is bound again.
     */
    public Map<Long, Long> goodsNumMap;
    /**
     * Both stepper callbacks receive the row's stgId and the adapter position the row was bound
     * at.
     */
    private CallBackTwo<Long, Integer> addListener;
    private CallBackTwo<Long, Integer> reduceListener;

    public OutGoodsAdapter(Activity context, List<GoodsDto> list, Map<Long, Long> goodsNumMap) {
        this.context = context;
        this.list = list;
        this.goodsNumMap = goodsNumMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_life_food
                , parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every visibility and listener below is set in both branches, because a recycled holder
        // keeps whatever the previous row left on it.
        GoodsDto goodsDto = list.get(position);
        if(!TextUtils.isEmpty(goodsDto.getPackageType())
                &&goodsDto.getPackageType().equals("4")){
            holder.tvName.setText(StringUtils.removeNull(goodsDto.getPackageName()));
        }else{
            holder.tvName.setText(StringUtils.removeNull(goodsDto.getGoodsName()));
        }

        List<String> imgList = new ArrayList<>();
        if(!TextUtils.isEmpty(goodsDto.getPackageType())
                &&goodsDto.getPackageType().equals("4")){
            holder.tvPrice.setText("¥" + goodsDto.getPackageSalePrice());
            // The reference price shows only when it parses above zero. For example, 0 hides it,
            // and 12.5 shows "¥12.5" crossed out.
            if (!TextUtils.isEmpty(goodsDto.getPackagePrice() + "") &&
                    Float.valueOf(goodsDto.getPackagePrice()) > 0) {
                holder.tvMarketPrice.setVisibility(View.VISIBLE);
                holder.tvMarketPrice.setText("¥" + goodsDto.getPackagePrice());
                // OR-ing the flag keeps the view's other paint flags. The strike flag is never
                // removed, but the view is hidden whenever no reference price applies.
                holder.tvMarketPrice.setPaintFlags(holder.tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.tvMarketPrice.setVisibility(View.GONE);
            }
            // Pictures come as a comma-separated list, and only the first entry becomes the
            // thumbnail. With no pictures, the row's earlier thumbnail is cleared.
            if (StringUtils.isNotEmpty(goodsDto.getPackagePics())) {
                imgList.addAll(Arrays.asList(goodsDto.getPackagePics().split(",")));
                Glide.with(context)
                        .load(imgList.get(0))
                        .apply(GlideUtils.getFilletOptions(5))
                        .into(holder.ivImg);
            } else {
                Glide.with(context).clear(holder.ivImg);
            }
            // Package rows never show the out-of-stock mark.
            holder.tvNotStock.setVisibility(View.GONE);
        }else{
            holder.tvPrice.setText("¥" + goodsDto.getSalesPrice());
            if (!TextUtils.isEmpty(goodsDto.getMarketPrice() + "") &&
                    Float.valueOf(goodsDto.getMarketPrice()) > 0) {
                holder.tvMarketPrice.setVisibility(View.VISIBLE);
                holder.tvMarketPrice.setText("¥" + goodsDto.getMarketPrice());
                holder.tvMarketPrice.setPaintFlags(holder.tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.tvMarketPrice.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(goodsDto.getGoodsPics())) {
                imgList.addAll(Arrays.asList(goodsDto.getGoodsPics().split(",")));
                Glide.with(context)
                        .load(imgList.get(0))
                        .apply(GlideUtils.getFilletOptions(5))
                        .into(holder.ivImg);
            } else {
                Glide.with(context).clear(holder.ivImg);
            }
            // Goods rows show the mark only when isGoodsStock is "0". INVISIBLE keeps the mark's
            // space in the layout, unlike the GONE used for package rows.
            holder.tvNotStock.setVisibility("0".equals(goodsDto.getIsGoodsStock()) ? View.VISIBLE : View.INVISIBLE);
        }


        List<GoodsSpecificationsDto> shopGoodsSpecifications =
                goodsDto.getShopGoodsSpecifications();
        // A spec choice is needed only when some specification offers more than one value
        final boolean isHaveSpec;
        if (shopGoodsSpecifications != null && shopGoodsSpecifications.size() > 0) {
            boolean isMultiple = false;
            for (GoodsSpecificationsDto sgs : shopGoodsSpecifications) {
                // For example, a value of "S,M" splits into two entries and turns on spec mode,
                // while "S" alone keeps the stepper. The loop stops at the first specification
                // with several values.
                if (StringUtils.removeNull(sgs.getSpecificationValue()).split(",").length > 1) {
                    isMultiple = true;
                    break;
                }
            }
            isHaveSpec = isMultiple;
        } else {
            isHaveSpec = false;
        }
        if (isHaveSpec) {
            // In spec mode the stepper is hidden, and both the spec button and the count badge
            // open the chooser with this row's goods.
            holder.llChangeNum.setVisibility(View.GONE);
            holder.tvSpec.setVisibility(View.VISIBLE);
            holder.tvSpec.setOnClickListener(view -> {
                if (choiceSpecCallBack != null) {
                    choiceSpecCallBack.callBack(goodsDto);
                }
            });
            holder.redUnread.setOnClickListener(view -> {
                if (choiceSpecCallBack != null) {
                    choiceSpecCallBack.callBack(goodsDto);
                }
            });
            // The badge shows the count stored for this stgId and is hidden when the count is zero
            // or absent.
            Long num = goodsNumMap.get(goodsDto.getStgId());
            if (num == null) num = 0l;
            if (num > 0) {
                holder.redUnread.setVisibility(View.VISIBLE);
                holder.redUnread.setText(String.valueOf(num));
            } else {
                holder.redUnread.setVisibility(View.GONE);
            }
        } else {
            holder.tvSpec.setVisibility(View.GONE);
            holder.redUnread.setVisibility(View.INVISIBLE);
            holder.llChangeNum.setVisibility(View.VISIBLE);

            // In stepper mode, a count of zero leaves only the plus button visible. A count of 3
            // shows the minus button, "3" and the plus button.
            Long num = goodsNumMap.get(goodsDto.getStgId());
            if (num == null) num = 0l;
            if (num > 0) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.ivReduce.setVisibility(View.VISIBLE);
                holder.tvNum.setText(String.valueOf(num));
            } else {
                holder.tvNum.setVisibility(View.INVISIBLE);
                holder.ivReduce.setVisibility(View.INVISIBLE);
            }
            holder.ivAdd.setOnClickListener(view -> {
                // Adding is refused with a stock-shortage toast when getGoodsStock is zero or
                // less, and the add listener is not called then.
                if (goodsDto.getGoodsStock() > 0) {
                    if (addListener != null) {
                        addListener.callBack(goodsDto.getStgId(), position);
                    }
                } else {
                    ToastUtils.show("库存不足，无法购买");
                }
            });
            // Reduce has no lower-bound check here. It can only be tapped while the minus button
            // is visible, which is when the count is above zero.
            holder.ivReduce.setOnClickListener(view -> {
                if (reduceListener != null) {
                    reduceListener.callBack(goodsDto.getStgId(), position);
                }
            });
        }

        // The item tap looks the goods up in the list again at the bound position rather than
        // using the captured goodsDto.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.callBack(list.get(position));
            }

        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each tap reads its listener field when the tap happens, so listeners can be set after
     * binding, and a null listener makes the tap do nothing.
     */
    public void setOnItemClickListener(CallBack<GoodsDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setChoiceSpecCallBack(ChoiceSpecCallBack<GoodsDto> choiceSpecCallBack) {
        this.choiceSpecCallBack = choiceSpecCallBack;
    }

    public void setAddListener(CallBackTwo<Long, Integer> addListener) {
        this.addListener = addListener;
    }

    public void setReduceListener(CallBackTwo<Long, Integer> reduceListener) {
        this.reduceListener = reduceListener;
    }

    /**
     * Looks up the row's views once, when the row is inflated, so that each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvMarketPrice;
        ImageView ivImg;
        TextView tvNotStock;
        public LinearLayout llChangeNum;
        public ImageView ivReduce;
        public TextView tvNum;
        public TextView redUnread;
        public ImageView ivAdd;
        /**
         * The spec button is a RelativeLayout container, not a TextView.
         */
        public RelativeLayout tvSpec;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvMarketPrice = view.findViewById(R.id.tv_market_price);
            ivImg = view.findViewById(R.id.iv_img);
            tvNotStock = view.findViewById(R.id.tv_not_stock);

            llChangeNum = view.findViewById(R.id.ll_change_num);
            ivReduce = view.findViewById(R.id.iv_reduce);
            tvNum = view.findViewById(R.id.tv_num);
            redUnread = view.findViewById(R.id.red_unread);
            ivAdd = view.findViewById(R.id.iv_add);
            tvSpec = view.findViewById(R.id.tv_spec);
        }
    }
}
