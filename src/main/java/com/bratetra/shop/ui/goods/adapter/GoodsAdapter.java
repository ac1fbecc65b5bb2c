/*
 * Binds goods list rows, each showing either a package or a single goods item depending on its
 * package type. Package rows (type "4") show a name, a description, the sale price and a
 * crossed-out list price, and hide the shelf, edit and stock controls. Other rows show the serial
 * number, stock, prices, an out-of-stock tag and a shelf toggle. Three CallBacks receive the row's
 * GoodsDto: one for row taps, one for edit taps, and one for shelf toggles, which fire after the
 * item's isShelf flag has already been flipped.
 */
package com.bratetra.shop.ui.goods.adapter;

import android.app.Activity;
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
import com.bratetra.shop.utils.GlideUtils;
import com.bratetra.shop.utils.IntUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private List<GoodsDto> list;
    private Activity context;
    private CallBack<GoodsDto> onItemClickListener;
    private CallBack<GoodsDto> isShelfClickListener;
    private CallBack<GoodsDto> editClickListener;

    public GoodsAdapter(List<GoodsDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvStock;
        TextView tvOnLine;
        ImageView ivImg;
        TextView tvEdit;
        TextView tvNo;
        TextView tvNotStock;
        TextView tvPrice;
        TextView tvMarketPrice;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvEdit =  view.findViewById(R.id.tv_edit);
            tvNo = view.findViewById(R.id.tv_no);
            tvStock =  view.findViewById(R.id.tv_stock);
            tvPrice =  view.findViewById(R.id.tv_price);
            tvMarketPrice =  view.findViewById(R.id.tv_market_price);
            ivImg =  view.findViewById(R.id.iv_img);
            tvNotStock = view.findViewById(R.id.tv_not_stock);
            tvOnLine = view.findViewById(R.id.tv_on_line);
        }
    }

    @Override
    public GoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false);
        return new GoodsAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final GoodsAdapter.ViewHolder holder, final int position) {
        final GoodsDto item = list.get(position);

        // isEmpty runs first so a null package type never reaches equals. Every value other than
        // "4", null included, takes the goods branch.
        if (!TextUtils.isEmpty(item.getPackageType()) && item.getPackageType().equals("4")) {

            holder.tvName.setText(StringUtils.removeNull(item.getPackageName()));
            holder.tvNo.setText(StringUtils.removeNull(item.getPackageDesc()));
            holder.tvPrice.setText("¥" + item.getPackageSalePrice());
            // The struck-through list price appears only when the package price is above zero. For
            // example, 0 hides it, while 99.5 shows "¥99.5" crossed out beside the sale price.
            if (!TextUtils.isEmpty(item.getPackagePrice() + "") && Float.valueOf(item.getPackagePrice()) > 0) {
                holder.tvMarketPrice.setVisibility(View.VISIBLE);
                holder.tvMarketPrice.setText("¥" + item.getPackagePrice());
                // OR-ing keeps the view's other paint flags. The strike flag then stays set on the
                // recycled view, which matters only while it is visible, and a strike is always
                // wanted then.
                holder.tvMarketPrice.setPaintFlags(holder.tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.tvMarketPrice.setVisibility(View.GONE);
            }
            List<String> images = new ArrayList<>();
            if (StringUtils.isNotEmpty(item.getPackagePics())) {
                // Only the first entry of the comma-separated picture string is loaded. For
                // example, "a.jpg,b.jpg" loads a.jpg with fillet options of 5.
                images.addAll(Arrays.asList(item.getPackagePics().split(",")));
                Glide.with(context)
                .load(images.get(0))
                .apply(GlideUtils.getFilletOptions(5))
                .into(holder.ivImg);
            } else {
                // Clearing keeps a recycled holder from showing the previous row's picture or
                // receiving a pending load meant for it.
                Glide.with(context).clear(holder.ivImg);
            }


            // These use GONE because a recycled holder may come from a goods row where they were
            // visible. The goods branch sets each of them again.
            holder.tvOnLine.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
            holder.tvStock.setVisibility(View.GONE);
            holder.tvNotStock.setVisibility(View.GONE);
        } else {

            holder.tvNo.setText(StringUtils.removeNull(item.getGoodsSn()));
            holder.tvStock.setText("库存:" + IntUtils.removedNull(item.getGoodsStock()));
            holder.tvName.setText(StringUtils.removeNull(item.getGoodsName()));
            holder.tvPrice.setText("¥" + item.getSalesPrice());
            if (!TextUtils.isEmpty(item.getMarketPrice() + "") && Float.valueOf(item.getMarketPrice()) > 0) {
                holder.tvMarketPrice.setVisibility(View.VISIBLE);
                holder.tvMarketPrice.setText("¥" + item.getMarketPrice());
                holder.tvMarketPrice.setPaintFlags(holder.tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.tvMarketPrice.setVisibility(View.GONE);
            }
            List<String> images = new ArrayList<>();
            if (StringUtils.isNotEmpty(item.getGoodsPics())) {
                images.addAll(Arrays.asList(item.getGoodsPics().split(",")));
                Glide.with(context)
                .load(images.get(0))
                .apply(GlideUtils.getFilletOptions(5))
                .into(holder.ivImg);
            } else {
                Glide.with(context).clear(holder.ivImg);
            }
            // INVISIBLE rather than GONE keeps the tag's space, so the layout does not shift
            // between in-stock and out-of-stock rows.
            holder.tvNotStock.setVisibility("0".equals(item.getIsGoodsStock()) ? View.VISIBLE : View.INVISIBLE);// 库存状态 0 缺货
            // A shelf flag of "0" shows the put-on-shelf button. Any other value, null included,
            // shows the take-off button.
            if ("0".equals(item.getIsShelf())) {
                holder.tvOnLine.setText("上架");
                holder.tvOnLine.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvOnLine.setBackgroundResource(R.drawable.bg_6_main_1);
                holder.tvOnLine.setOnClickListener(v -> {
                    if (null != isShelfClickListener) {
                        // The item is flipped to "1" before the callback, so the receiver sees the
                        // requested state. Nothing here rebinds the row, so the label changes only
                        // once the caller refreshes the adapter. Without a listener, the flag is
                        // left untouched.
                        item.setIsShelf("1");
                        isShelfClickListener.callBack(item);
                    }
                });
            } else {
                holder.tvOnLine.setText("下架");
                holder.tvOnLine.setTextColor(context.getResources().getColor(R.color._33));
                holder.tvOnLine.setBackgroundResource(R.drawable.bg_6_dd);
                holder.tvOnLine.setOnClickListener(v -> {
                    if (null != isShelfClickListener) {
                        // This mirrors the case above: the flag becomes "0" and the same listener
                        // is called.
                        item.setIsShelf("0");
                        isShelfClickListener.callBack(item);
                    }
                });
            }

            holder.tvOnLine.setVisibility(View.VISIBLE);
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvStock.setVisibility(View.VISIBLE);
        }

        // Row and edit taps look the item up by position at tap time. Each is silently ignored
        // while its listener is null.
        holder.itemView.setOnClickListener(v -> {
            if (null != onItemClickListener)
                onItemClickListener.callBack(list.get(position));
        });

        holder.tvEdit.setOnClickListener(v -> {
            if (null != editClickListener)
                editClickListener.callBack(list.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(CallBack<GoodsDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setIsShelfClickListener(CallBack<GoodsDto> isShelfClickListener) {
        this.isShelfClickListener = isShelfClickListener;
    }

    public void setEditClickListener(CallBack<GoodsDto> editClickListener) {
        this.editClickListener = editClickListener;
    }
}
