/*
 * Lists reviews, each with the reviewer's avatar, name, time, text, score and an optional picture
 * grid. With type 1, a merchant reply is shown under the review when present; with type 0, a
 * comment button is shown instead and reports the review and its position. Picture lists are
 * comma-separated strings, shown through a fresh ImageAdapter in a 3-column grid. type is fixed at
 * construction and decides these rows for the whole list.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBackTwo;
import com.bratetra.shop.dto.CommentDto;
import com.bratetra.shop.utils.ClickUtils;
import com.bratetra.shop.utils.GlideUtils;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.view.state.SpannableStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateAdapter  extends  RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    private List<CommentDto> list;
    private Activity context;
    private CallBackTwo<CommentDto, Integer> commentListener;
    private int type; //0未评价  1已评价
    /**
     * type is fixed here for the adapter's life; there is no setter.
     */
    public EvaluateAdapter(List<CommentDto> list, Activity context,int type){
        this.list= list;
        this.context = context;
        this.type = type;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate,parent,false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentDto dto = list.get(position);
        Glide.with(context).load(dto.getComment().getMemberAvatar()).apply(GlideUtils.getDefaultHeadOptions()).into(holder.ivHead);
        holder.tvName.setText(StringUtils.removeNull(dto.getComment().getMemberNickName()));
        holder.tvTime.setText(StringUtils.removeNull(dto.getComment().getCreatedTime()));
        holder.tvContent.setText(StringUtils.removeNull(dto.getComment().getLtcContent()));
        // The score passes through removeZeros and Float.valueOf, so a value of "5" prints as
        // "5.0分"; the same float sets the rating bar.
        holder.tvFraction.setText(Float.valueOf(StringUtils.removeZeros(dto.getComment().getShopOrderScore()))+"分");
        holder.ratingBar.setRating(Float.valueOf(StringUtils.removeZeros(dto.getComment().getShopOrderScore())));
        // split on an empty string gives one empty element, so the isEmpty check on the raw
        // getLtcPics() value decides whether the grid shows. For example, "a.jpg,b.jpg" gives two
        // cells.
        String[] image=StringUtils.removeNull(dto.getComment().getLtcPics()).split(",");
        if(!TextUtils.isEmpty(dto.getComment().getLtcPics())&&image!=null&&image.length>0){
            List<String> list = new ArrayList<>();
            for (int i = 0; i < image.length; i++) {
                list.add(image[i]);
            }
            // Every bind makes a new ImageAdapter and GridLayoutManager for this holder, replacing
            // those from earlier binds.
            ImageAdapter adapter=new ImageAdapter(list, context);
            holder.rvImg.setLayoutManager(new GridLayoutManager(context,3));
            holder.rvImg.setAdapter(adapter);
            holder.rvImg.setVisibility(View.VISIBLE);
        }else{
            holder.rvImg.setVisibility(View.GONE);
        }
        //商家回复评论
        if(dto.getReply()!=null&&type==1){
            // The reply content is a JSON object with "message" and "pictures". Content that fails
            // to parse is shown as the reply text as it is, with no pictures.
            JSONObject jsonObject;
            try {
                // removeNull means a null reply content reaches the JSON parser as removeNull's
                // output, and a parse failure falls into the catch below.
                jsonObject = new JSONObject(StringUtils.removeNull(dto.getReply().getContent()));
                //回复内容
                holder.replyText.setText(new SpannableStringUtils.Builder()
                        .append("商家回复：").setBold().setForegroundColor(Color.parseColor("#333333"))
                        .append(StringUtils.removeNull(jsonObject.optString("message"))).create());
                //回复图片
                String[] replyImage=StringUtils.removeNull(jsonObject.optString("pictures")).split(",");
                // optString gives an empty string for a missing "pictures" key, so a reply without
                // that key hides the reply grid.
                if(!StringUtils.isEmpty(jsonObject.optString("pictures"))&&replyImage!=null&&replyImage.length>0){
                    List<String> allImageList = new ArrayList<>();
                    for (int i = 0; i < replyImage.length; i++) {
                        allImageList.add(replyImage[i]);
                    }
                    ImageAdapter adapter=new ImageAdapter(allImageList, context);
                    holder.rv_replyImg.setLayoutManager(new GridLayoutManager(context,3));
                    holder.rv_replyImg.setAdapter(adapter);
                    holder.rv_replyImg.setVisibility(View.VISIBLE);
                }else{
                    holder.rv_replyImg.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                holder.replyText.setText(new SpannableStringUtils.Builder()
                        .append("商家回复：").setBold().setForegroundColor(Color.parseColor("#333333"))
                        .append(StringUtils.removeNull(dto.getReply().getContent())).create());
                holder.rv_replyImg.setVisibility(View.GONE);
            }
            // The reply text is made visible once it is set, parsed or not.
            holder.replyText.setVisibility(View.VISIBLE);
        }else{
            // Both reply views are hidden explicitly so that a recycled holder does not keep an
            // earlier row's reply.
            holder.replyText.setVisibility(View.GONE);
            holder.rv_replyImg.setVisibility(View.GONE);
        }
        // The button shows only for type 0, but its listener is still set for every row.
        holder.commentBtn.setVisibility(type==0?View.VISIBLE:View.GONE);
        holder.commentBtn.setOnClickListener(v -> {
            // The callback fires only when ClickUtils.isFastClick() returns true and a listener is
            // set; it gets the dto and the position from this bind.
            if (ClickUtils.isFastClick()&&commentListener!=null) {
                commentListener.callBack(dto,position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    public static class ViewHolder extends  RecyclerView.ViewHolder {
        View parent;
        RecyclerView rvImg;
        ImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        TextView tvFraction;
        RatingBar ratingBar;
        TextView commentBtn;
        TextView replyText;
        RecyclerView rv_replyImg;

        public ViewHolder(View itemView) {
            super(itemView);
            this.parent = itemView;
            rvImg = itemView.findViewById(R.id.rv_img);
            rv_replyImg = itemView.findViewById(R.id.rv_replyImg);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            replyText = itemView.findViewById(R.id.replyText);
            tvFraction = itemView.findViewById(R.id.tvFraction);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            commentBtn = itemView.findViewById(R.id.commentBtn);
        }
    }
    /**
     * A null listener makes the comment button do nothing.
     */
    public void setCommentListener(CallBackTwo<CommentDto, Integer> commentListener) {
        this.commentListener = commentListener;
    }

}
