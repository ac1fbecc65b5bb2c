/*
 * Renders each goods specification as a title and a block of tags, one tag per comma-separated
 * value. The tags are placed by hand in a RelativeLayout, with manual line wrapping. Each spec
 * keeps one selected value in its DTO, and the first value is chosen when none is set. Tapping a
 * tag stores that value, rebinds every row through notifyDataSetChanged, and then fires the
 * optional NoParamOneListener. The attached RecyclerView is kept so binding can fall back to its
 * width before a row's container has been measured.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.NoParamOneListener;
import com.bratetra.shop.dto.GoodsSpecificationsDto;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.Utils;

import java.util.List;

public class SpeAdapter extends RecyclerView.Adapter<SpeAdapter.ViewHolder> {
    private final List<GoodsSpecificationsDto> list;
    private final Activity context;
    private NoParamOneListener selectListener;
    /**
     * Set in onAttachedToRecyclerView, which runs before any row is bound. It is used only for the
     * width fallback.
     */
    private RecyclerView recyclerView;

    public SpeAdapter(Activity context, List<GoodsSpecificationsDto> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_life_spe, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsSpecificationsDto dto = list.get(position);
        holder.tvTitle.setText(StringUtils.removeNull(dto.getSpecificationName()));
        String[] strings = dto.getSpecificationValue().split(",");
        // Wrapping uses the container's width at bind time. A new holder has not been laid out
        // yet, so the list's inner width, which the container fills, stands in for it.
        int widthTotal = holder.rvSpec.getWidth() > 0 ? holder.rvSpec.getWidth()
                : recyclerView.getLayoutManager().getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        // The line height for wrapping: each new line moves tags down by 40 through getPx, 10 more
        // than the 30 used for each tag's height, which leaves a gap between rows.
        int y = Utils.getPx(context,40);

        // Holders are reused, so the previous spec's tags are removed before this spec's tags are
        // added.
        holder.rvSpec.removeAllViews();
        int left = 0;
        int top = 0;
        for (String speV : strings) {
            // measuring view used to compute the tag width
            TextView tv = new TextView(context);
            tv.setTextSize(13);
            tv.setText(speV);
            TextPaint textPaint = tv.getPaint();
            float width = Layout.getDesiredWidth(tv.getText().toString(),0, tv.getText().length(), textPaint);
            // A tag's horizontal footprint is the text width plus 62. That 62 matches 25 of left
            // padding, 25 of right padding and the 12 left margin, each passed through getPx.
            int len = (int) (width + Utils.getPx(context,62));
            // wrap to the next row when the tag does not fit
            if(widthTotal-left<len){
                top+=y;
                left=0;
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Utils.getPx(context,30));

            TextView tvSpeTemp = new TextView(context);

            // The 12 offset is added only to the margin; left itself advances by len, which
            // already counts it.
            params.leftMargin=left+Utils.getPx(context,12);
            params.topMargin=top;

            tvSpeTemp.setLayoutParams(params);
            tvSpeTemp.setGravity(Gravity.CENTER);
            tvSpeTemp.setPadding(Utils.getPx(context,25), 0, Utils.getPx(context,25), 0);
            tvSpeTemp.setText(speV);
            tvSpeTemp.setTextSize(13);
            // With no stored choice, the first value becomes the selected one. This writes back
            // into the DTO, so binding itself sets the default.
            if(StringUtils.isEmpty(dto.getSelectSpe())){
                dto.setSelectSpe(speV);
            }
            if (speV.equals(dto.getSelectSpe())) {
                tvSpeTemp.setBackgroundResource(R.drawable.bg_4_green);
                tvSpeTemp.setTextColor(Color.parseColor("#23BD41"));
            } else {
                tvSpeTemp.setBackgroundResource(R.drawable.bg_4_ee);
                tvSpeTemp.setTextColor(context.getResources().getColor(R.color._22));
            }

            holder.rvSpec.addView(tvSpeTemp);
            left+=len;

            // The click captures this row's dto and value. notifyDataSetChanged rebuilds every
            // row, so only the new choice gets bg_4_green. The listener runs after that, when the
            // DTO already holds the new value.
            tvSpeTemp.setOnClickListener(v -> {
                dto.setSelectSpe(speV);
                notifyDataSetChanged();
                if(selectListener!=null){
                    selectListener.listener();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Optional. Runs after each tag tap with no arguments, so callers read the choices from the
     * DTOs.
     */
    public void setSelectListener(NoParamOneListener listener) {
        this.selectListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        public TextView tvTitle;
        public RelativeLayout rvSpec;

        public ViewHolder(View _view) {
            super(_view);
            parent = _view;
            tvTitle = _view.findViewById(R.id.tv_title);
            rvSpec = _view.findViewById(R.id.rv_spec);
        }
    }
}
