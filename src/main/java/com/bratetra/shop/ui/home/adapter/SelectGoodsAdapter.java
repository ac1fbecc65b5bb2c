/*
 * A multi-select list of goods. Each row shows the name, the sale price, an optional
 * struck-through market price and the first picture. Tapping a row toggles its radio icon and its
 * place in a shared selection list. That list can be seeded with setSelectList and read back with
 * getSelectList, and it is created on the first tap if none was set. Binding reads the selected
 * state from that list, so a recycled row shows the selection of the goods it now holds.
 */
package com.bratetra.shop.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.dto.GoodsDto;
import com.bratetra.shop.utils.GlideUtils;
import com.bratetra.shop.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectGoodsAdapter extends RecyclerView.Adapter<SelectGoodsAdapter.ViewHolder> {

    private List<GoodsDto> list;
    /**
     * The selected goods, which may be null until the first tap or a call to setSelectList.
     * Membership uses List.contains and remove, so it depends on GoodsDto equality.
     */
    private List<GoodsDto> selectList;
    private Activity context;
    private OnSelectGoodsItemListener listener;

    /**
     * 适配器
     *
     * @param context
     * @param goodsList
     */
    public SelectGoodsAdapter(List<GoodsDto> goodsList, Activity context) {
        this.list = goodsList;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GoodsDto dto = list.get(position);
        holder.tvName.setText(StringUtils.removeNull(dto.getGoodsName()));
        holder.tvPrice.setText("¥" + dto.getSalesPrice());
        // The activated state marks a row as selected and drives the radio icon's look. A null
        // selection list counts as nothing selected.
        holder.goodRadio.setActivated(selectList != null && selectList.contains(dto));

        // The market price appears only when it parses as a float above zero. Otherwise it is
        // hidden, so a recycled row does not keep an older value.
        if (!TextUtils.isEmpty(dto.getMarketPrice() + "") && Float.valueOf(dto.getMarketPrice()) > 0.00F) {
            holder.tvMarketPrice.setVisibility(View.VISIBLE);
            holder.tvMarketPrice.setText("¥" + dto.getMarketPrice());
            // OR-ing in the flag adds the strikethrough and keeps the paint's existing flags.
            holder.tvMarketPrice.setPaintFlags(holder.tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.tvMarketPrice.setVisibility(View.GONE);
        }
        List<String> list = new ArrayList<>();
        // goodsPics holds a comma-separated list, and only the first entry is loaded, with rounded
        // corners from getFilletOptions(5). With no pictures, Glide's load into this view is
        // cleared, so a recycled row does not go on showing the previous goods' image.
        if (StringUtils.isNotEmpty(dto.getGoodsPics())) {
            list.addAll(Arrays.asList(dto.getGoodsPics().split(",")));
            Glide.with(context).load(list.get(0)).apply(GlideUtils.getFilletOptions(5)).into(holder.ivImg);
        } else {
            Glide.with(context).clear(holder.ivImg);
        }

        // item控件点击事件
        holder.itemView.setOnClickListener(v -> {
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
            // The toggle reads the radio's current activated state, then updates the icon and the
            // list together so the two stay in step.
            if (holder.goodRadio.isActivated()) {
                holder.goodRadio.setActivated(false);
                selectList.remove(dto);
            } else {
                holder.goodRadio.setActivated(true);
                selectList.add(dto);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnSelectGoodsItemListener(OnSelectGoodsItemListener listener) {
        this.listener = listener;
    }

    /**
     * 内部接口
     */
    public interface OnSelectGoodsItemListener {

        void onItemClick(GoodsDto dto, int position);
    }

    public void setOnItemClickListener(OnSelectGoodsItemListener mItemClickListener) {
        this.listener = mItemClickListener;
    }

    /**
     * ViewHolder 类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPrice, tvMarketPrice;
        ImageView ivImg, goodRadio;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.salePrice);
            tvMarketPrice = view.findViewById(R.id.marketPrice);
            ivImg = view.findViewById(R.id.ivImg);
            goodRadio = view.findViewById(R.id.goodRadio);
        }
    }

    /**
     * Returns the live list that taps change, or null if there has been no tap and no seed.
     */
    public List<GoodsDto> getSelectList() {
        return selectList;
    }

    /**
     * Taps later add to and remove from the list given here. Rows already bound show the new
     * selection only after they are bound again.
     */
    public void setSelectList(List<GoodsDto> selectList) {
        this.selectList = selectList;
    }
}
