/*
 * Binds goods to item_goods rows for management, showing a name, a code or description, stock,
 * prices, a thumbnail, a shelf toggle and an edit button. Rows with package type "4" show package
 * fields and hide the stock, shelf and out-of-stock controls and the edit button. Other rows show
 * the goods fields and all of those controls. The shelf button flips isShelf on the row's own
 * GoodsDto and passes that DTO to isShelfClickListener. The edit button opens EditGoodsActivity
 * with the goods serialized to JSON, and row taps go to onItemClickListener.
 */
package com.bratetra.shop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.ui.goods.EditGoodsActivity;
import com.bratetra.shop.utils.GlideUtils;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TsGoodsAdapter extends RecyclerView.Adapter<TsGoodsAdapter.ViewHolder> {
    private List<GoodsDto> list;
    private Activity context;
    private CallBack<GoodsDto> onItemClickListener;
    private CallBack<GoodsDto> isShelfClickListener;

    public TsGoodsAdapter(List<GoodsDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods
                , parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // All visibilities are set in both branches, because a recycled holder keeps the state of
        // the previous row.
        GoodsDto goodsDto = list.get(position);
        if(!TextUtils.isEmpty(goodsDto.getPackageType())
                &&goodsDto.getPackageType().equals("4")){
            holder.tvName.setText(StringUtils.removeNull(goodsDto.getPackageName()));
            // On package rows tvNo holds the package description, and tvStock is left unset
            // because it is hidden further down.
            holder.tvNo.setText(StringUtils.removeNull(goodsDto.getPackageDesc()));
        }else{
            holder.tvNo.setText(StringUtils.removeNull(goodsDto.getGoodsSn()));
            // The stock line reads "库存:" followed by the stock after IntUtils.removedNull.
            holder.tvStock.setText("库存:" + IntUtils.removedNull(goodsDto.getGoodsStock()));
            holder.tvName.setText(StringUtils.removeNull(goodsDto.getGoodsName()));
        }


        List<String> imgList = new ArrayList<>();


        if(!TextUtils.isEmpty(goodsDto.getPackageType())
                &&goodsDto.getPackageType().equals("4")){
            holder.tvPrice.setText("¥" + goodsDto.getPackageSalePrice());
            // The reference price shows only when it parses above zero. For example, 0 hides it,
            // and 8 shows "¥8" struck through.
            if (!TextUtils.isEmpty(goodsDto.getPackagePrice() + "") &&
                    Float.valueOf(goodsDto.getPackagePrice()) > 0) {
                holder.tvMarketPrice.setVisibility(View.VISIBLE);
                holder.tvMarketPrice.setText("¥" + goodsDto.getPackagePrice());
                holder.tvMarketPrice.setPaintFlags(holder.tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.tvMarketPrice.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(goodsDto.getPackagePics())) {
                imgList.addAll(Arrays.asList(goodsDto.getPackagePics().split(",")));
                Glide.with(context)
                        .load(imgList.get(0))
                        .apply(GlideUtils.getFilletOptions(5))
                        .into(holder.ivImg);
            } else {
                Glide.with(context).clear(holder.ivImg);
            }

            // Package rows hide the shelf button, the edit button, the stock and the out-of-stock
            // mark, although tvEdit still gets its click listener below.
            holder.tvOnLine.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
            holder.tvStock.setVisibility(View.GONE);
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
            // The out-of-stock mark shows only when isGoodsStock is "0", and INVISIBLE keeps its
            // space in the layout.
            holder.tvNotStock.setVisibility("0".equals(goodsDto.getIsGoodsStock()) ? View.VISIBLE : View.INVISIBLE);
            // When isShelf is "0", the button reads "上架" in white on bg_6_main_1. Any other value,
            // null included, shows "下架" in _33 on bg_6_dd.
            if ("0".equals(goodsDto.getIsShelf())) {
                holder.tvOnLine.setText("上架");
                holder.tvOnLine.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvOnLine.setBackgroundResource(R.drawable.bg_6_main_1);
                holder.tvOnLine.setOnClickListener(view -> {
                    if (isShelfClickListener != null) {
                        // The flag is changed on the list's own DTO before the callback, so the
                        // owner receives the new state, for example "0" becoming "1". The label
                        // updates only when the row is bound again, and with no listener set the
                        // tap changes nothing.
                        goodsDto.setIsShelf("1");
                        isShelfClickListener.callBack(goodsDto);
                    }

                });
            } else {
                holder.tvOnLine.setText("下架");
                holder.tvOnLine.setTextColor(context.getResources().getColor(R.color._33));
                holder.tvOnLine.setBackgroundResource(R.drawable.bg_6_dd);
                holder.tvOnLine.setOnClickListener(view -> {
                    if (isShelfClickListener != null) {
                        // This is the reverse of the branch above: any value other than "0"
                        // becomes "0" before the DTO is handed to the listener.
                        goodsDto.setIsShelf("0");
                        isShelfClickListener.callBack(goodsDto);
                    }

                });
            }
            // These three views are turned back on here because a holder reused from a package row
            // would still have them hidden.
            holder.tvOnLine.setVisibility(View.VISIBLE);
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvStock.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.callBack(list.get(position));
            }
        });

        // The whole DTO is passed as JSON under the "goods" extra, so any later edits reach
        // EditGoodsActivity.
        holder.tvEdit.setOnClickListener(view -> {
            Intent intent = new Intent(context, EditGoodsActivity.class);
            intent.putExtra("goods", GsonUtils.getInstance().toJson(goodsDto));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnItemClickListener(CallBack<GoodsDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The listener receives the DTO after its isShelf has already been set to the new value.
     */
    public void setIsShelfClickListener(CallBack<GoodsDto> isShelfClickListener) {
        this.isShelfClickListener = isShelfClickListener;
    }

    /**
     * Looks up the item_goods views once per inflated row so each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvEdit;
        TextView tvNo;
        TextView tvStock;
        TextView tvPrice;
        TextView tvMarketPrice;
        ImageView ivImg;
        TextView tvNotStock;
        TextView tvOnLine;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvEdit = view.findViewById(R.id.tv_edit);
            tvNo = view.findViewById(R.id.tv_no);
            tvStock = view.findViewById(R.id.tv_stock);
            tvPrice = view.findViewById(R.id.tv_price);
            tvMarketPrice = view.findViewById(R.id.tv_market_price);
            ivImg = view.findViewById(R.id.iv_img);
            tvNotStock = view.findViewById(R.id.tv_not_stock);
            tvOnLine = view.findViewById(R.id.tv_on_line);
        }
    }
}
