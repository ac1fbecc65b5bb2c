/*
 * Shows an order's appeal records as a vertical timeline, one row per record. Each bind first sets
 * every section back to visible with default labels and title colour. A switch on the record's
 * approval status string then picks the title, the time field, the reason and description texts,
 * which sections to hide, and which picture field to show, if any. The row's position chooses the
 * timeline decoration, and any pictures go into a three-column grid whose cells open a full-screen
 * preview.
 */
package com.bratetra.shop.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.ZsLifeOrderAppeal;
import com.bratetra.shop.ui.home.adapter.ImageAdapter;
import com.bratetra.shop.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class AppealAdapter extends RecyclerView.Adapter<AppealAdapter.ViewHolder> {

    private List<ZsLifeOrderAppeal> list;
    private Activity context;

    public AppealAdapter(List<ZsLifeOrderAppeal> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_appeal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ZsLifeOrderAppeal item = list.get(position);
        // Rows are recycled, and statuses 4, 5 and 6 hide sections. Without this reset, a view
        // reused for a status 0 record would keep those sections hidden.
        holder.createTimeLinear.setVisibility(View.VISIBLE);
        holder.appealReasonLinear.setVisibility(View.VISIBLE);
        holder.appealDescLinear.setVisibility(View.VISIBLE);
        holder.appealImg.setVisibility(View.VISIBLE);
        holder.createTimeName.setText("时间：");
        holder.appealReasonName.setText("原因：");
        // Restores the default title colour, because status 4 turns it green and a recycled view
        // would otherwise keep that colour.
        holder.appealTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color._33));
        // Stays empty unless the status branch picks a picture field. The picture grid is only
        // filled when this is non-empty, and emptied otherwise.
        String images = "";
        // Status 0 shows the creation time and the appeal pictures. Status 1 shows the update time
        // and no pictures. Statuses 2 and 3 show the approval message and refund amount with the
        // approval pictures. Status 4 keeps only the title, and statuses 5 and 6 keep only the
        // title and time.
        switch (item.getApproveStatus()) {
            case "0":
                //等待平台审核
                images = StringUtils.removeNull(item.getAppealPics());
                holder.appealTitle.setText("等待平台审核");
                holder.createTimeValue.setText(item.getCreateTime());
                holder.appealReasonValue.setText(item.getAppealCase());
                holder.appealDescName.setText("描述：");
                holder.appealDescValue.setText(item.getAppealDesc());
                break;
            case "1":
                //平台拒绝
                holder.appealTitle.setText("平台拒绝");
                // From here on each case takes its time from getUpdateTime. Only status 0 shows
                // getCreateTime.
                holder.createTimeValue.setText(item.getUpdateTime());
                holder.appealReasonValue.setText(item.getAppealCase());
                holder.appealDescName.setText("描述：");
                holder.appealDescValue.setText(item.getAppealDesc());
                break;
            case "2":
                //平台判定商家责任
                images = StringUtils.removeNull(item.getApprovePics());
                holder.appealTitle.setText("平台判定商家责任");
                holder.createTimeValue.setText(item.getUpdateTime());
                holder.appealReasonValue.setText(item.getApproveMsg());
                // In statuses 2 and 3 the description label changes to "退款：" and the value is the
                // refund amount followed by "元". The label is set in every case that leaves this
                // row visible, so recycling cannot mix the labels.
                holder.appealDescName.setText("退款：");
                holder.appealDescValue.setText(StringUtils.removeZeros(item.getRefundAmount()) + "元");
                break;
            case "3":
                //平台判定骑手责任
                images = StringUtils.removeNull(item.getApprovePics());
                holder.appealTitle.setText("平台判定骑手责任");
                holder.createTimeValue.setText(item.getUpdateTime());
                holder.appealReasonValue.setText(item.getApproveMsg());
                holder.appealDescName.setText("退款：");
                holder.appealDescValue.setText(StringUtils.removeZeros(item.getRefundAmount()) + "元");
                break;
            case "4":
                //退款处理中
                holder.appealTitle.setText("退款处理中");
                holder.appealTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_37b64a));
                // Status 4 leaves images empty, so the grid below is cleared. The row then shows
                // only the green title.
                holder.createTimeLinear.setVisibility(View.GONE);
                holder.appealReasonLinear.setVisibility(View.GONE);
                holder.appealDescLinear.setVisibility(View.GONE);
                break;
            case "5":
                //退款成功
                holder.appealTitle.setText("退款成功");
                holder.createTimeValue.setText(item.getUpdateTime());
                holder.appealReasonLinear.setVisibility(View.GONE);
                holder.appealDescLinear.setVisibility(View.GONE);
                break;
            case "6":
                //撤销申诉
                holder.appealTitle.setText("撤销申诉");
                holder.createTimeValue.setText(item.getUpdateTime());
                holder.appealReasonLinear.setVisibility(View.GONE);
                holder.appealDescLinear.setVisibility(View.GONE);
                break;
        }
        // Only row 0 gets the large dot and loses the line above it, so the timeline starts at the
        // first record.
        if (position == 0) {
            // 第一个item
            holder.maxPot.setVisibility(View.VISIBLE);
            holder.minPot.setVisibility(View.GONE);
            holder.topToTopLine.setVisibility(View.INVISIBLE);
        } else {
            holder.maxPot.setVisibility(View.GONE);
            holder.minPot.setVisibility(View.VISIBLE);
            holder.topToTopLine.setVisibility(View.VISIBLE);
        }
        // The position != 0 test keeps a one-row list out of this branch. For size 1, row 0 is
        // both first and last, yet it takes the else branch: no bottom spacer, and the line below
        // stays visible.
        if (position == list.size() - 1 && position != 0) {
            // 最后一个item
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.topToBottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomView.setVisibility(View.GONE);
            holder.topToBottomLine.setVisibility(View.VISIBLE);
        }
        // images is a comma-separated list, so "a.jpg,b.jpg" yields two grid cells. String.split
        // drops trailing empty entries, so "a.jpg," yields one.
        if (!TextUtils.isEmpty(images)) {
            List<String> imagesList = Arrays.asList(images.split(","));
            final ImageAdapter imgAdapter = new ImageAdapter(imagesList, context);
            // A new ImageAdapter and GridLayoutManager are built on every bind. The grid therefore
            // always reflects the record currently bound to this holder.
            holder.appealImg.setLayoutManager(new GridLayoutManager(context, 3));
            holder.appealImg.setAdapter(imgAdapter);
            // imagePosition is the tapped cell. The preview opens the whole picture list at that
            // index, so the user can swipe through the rest.
            imgAdapter.setOnItemImageClickListener((imagePosition) -> {
                ImagePreview.getInstance().setContext(context).setImageList(imagesList)
                        .setIndex(imagePosition)
                        .setEnableDragClose(true).start();
            });
        } else {
            // Detaching the adapter clears pictures left over from a previous record when the view
            // is recycled.
            holder.appealImg.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once per inflated row, so binds only set values. parent holds the
     * same view as itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View parent;
        TextView appealTitle;
        TextView createTimeValue;
        TextView appealReasonValue;
        TextView appealDescValue;
        TextView createTimeName;
        TextView appealReasonName;
        TextView appealDescName;
        RecyclerView appealImg;
        LinearLayout createTimeLinear;
        LinearLayout appealReasonLinear;
        LinearLayout appealDescLinear;
        View bottomView;
        TextView maxPot;
        TextView minPot;
        TextView topToBottomLine;
        TextView topToTopLine;

        public ViewHolder(View itemView) {
            super(itemView);
            parent = itemView;
            appealTitle = itemView.findViewById(R.id.appealTitle);
            createTimeValue = itemView.findViewById(R.id.createTimeValue);
            appealReasonValue = itemView.findViewById(R.id.appealReasonValue);
            appealDescValue = itemView.findViewById(R.id.appealDescValue);
            createTimeName = itemView.findViewById(R.id.createTimeName);
            appealReasonName = itemView.findViewById(R.id.appealReasonName);
            appealDescName = itemView.findViewById(R.id.appealDescName);
            appealImg = itemView.findViewById(R.id.appealImg);
            createTimeLinear = itemView.findViewById(R.id.createTimeLinear);
            appealReasonLinear = itemView.findViewById(R.id.appealReasonLinear);
            appealDescLinear = itemView.findViewById(R.id.appealDescLinear);
            bottomView = itemView.findViewById(R.id.bottomView);
            maxPot = itemView.findViewById(R.id.maxPot);
            minPot = itemView.findViewById(R.id.minPot);
            topToBottomLine = itemView.findViewById(R.id.topToBottomLine);
            topToTopLine = itemView.findViewById(R.id.topToTopLine);
        }

    }
}
