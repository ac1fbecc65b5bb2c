/*
 * Drives the picture grid of a goods editor: one cell per image entry, plus a trailing add cell.
 * The add cell calls addImgListener.listener, image cells call showBigPicListener with their
 * entry, and delete badges pass the entry to deleteListener. choosePicture opens the Matisse
 * picker for only the slots still free, and its result returns to the hosting Activity under
 * request code 513.
 */
package com.bratetra.shop.ui.goods.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.shop.R;
import com.bratetra.shop.base.NewGlideEngine;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.callBack.NoParamListener;
import com.bratetra.shop.utils.FileUtils;
import com.bratetra.shop.utils.GlideUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class GoodsImgAdapter extends RecyclerView.Adapter<GoodsImgAdapter.ViewHolder> {

    private List<String> list;
    private Activity context;
    private CallBack<String> onItemClickListener;
    private NoParamListener addImgListener;
    private CallBack<String> deleteListener;

    public GoodsImgAdapter(List<String> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_img);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }

    @Override
    public GoodsImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_goods_img, parent, false);
        return new GoodsImgAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final GoodsImgAdapter.ViewHolder holder, final int position) {
        // A position equal to list.size() is the extra add cell counted by getItemCount. Every
        // smaller position is a real image.
        if (position == list.size()) {
            holder.imageView.setImageResource(R.mipmap.ic_add);
            holder.imageView.setOnClickListener(v -> {
                if (null != addImgListener)
                    addImgListener.listener();
            });
            // The add cell has no delete badge. The image branch makes the badge visible again for
            // recycled holders.
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);

            holder.imageView.setOnClickListener(v -> {
                if (null != addImgListener)
                    addImgListener.showBigPicListener(list.get(position));
            });
            holder.ivDelete.setOnClickListener(v -> {
                if (null != deleteListener)
                    deleteListener.callBack(list.get(position));
            });

            Glide.with(context)
                    .load(list.get(position))
                    .apply(GlideUtils.getFilletOptions(3))
                    .into(holder.imageView);
        }

        // With max_size at 6, positions 0 to 5 show. Once six images exist, the add cell sits at
        // position 6 and is hidden, so no more can be added from the grid. Only the image view is
        // hidden, not the whole item.
        if (position >= max_size) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public int getItemCount() {
        // This is one more than the image count, for the add cell, so an empty list still yields a
        // single add cell.
        return list.size() + 1;
    }

    public void setOnItemClickListener(CallBack<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAddImgListener(NoParamListener addImgListener) {
        this.addImgListener = addImgListener;
    }

    public void setDeleteListener(CallBack<String> deleteListener) {
        this.deleteListener = deleteListener;
    }

    //最多可选多少张图片
    private int max_size = 6;

    /**
     * Each call allows max_size minus list.size() picks. For example, 2 images allow 4 more, and 6
     * images allow 0. The adapter never adds the returned items itself; the caller must put them
     * in list and refresh.
     */
    public void choosePicture() {
        Matisse.from(context)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)//是否启用相机
                .captureStrategy(new CaptureStrategy(true, FileUtils.getFileProviderName(context)))
                .maxSelectable(max_size - list.size())   //图片选择的最多数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new NewGlideEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(1)
                .autoHideToolbarOnSingleTap(true)
                .forResult(513);
    }
}
