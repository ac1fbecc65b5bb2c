/*
 * Shows a grid of picked pictures or videos, stored as path or URL strings, and treats the last
 * entry of mList as an add slot that shows a camera image instead of its own value. Picture
 * entries load through Glide and have a remove button that deletes the entry, refreshes the list
 * and then reports to the item listener. Tapping the add slot notifies the album listener.
 * choosePicture opens the Matisse picker for the remaining free places, and its result returns to
 * the activity under request code 513. max_size and isImage must be set before choosePicture runs,
 * since it reads both then.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bratetra.shop.LifeApplication;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseRVAdapter;
import com.bratetra.shop.base.BaseViewHolder;
import com.bratetra.shop.base.NewGlideEngine;
import com.bratetra.shop.base.OnItemActionsListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

public class AddPictureAdapter extends BaseRVAdapter<String> {

    private Activity mActivity;
    private OnItemActionsListener mListener;
    private OnPhotoAlbumClickListener mAlbumListener;
    /**
     * 最多图片张数
     */
    private int max_size = 9;
    /**
     * true 图片 false 视频
     */
    private boolean isImage = true;

    public AddPictureAdapter(Activity activity, List<String> list) {
        super(activity, list);
        this.mActivity = activity;
    }

    public void isChooseImage(boolean isImage) {
        this.isImage = isImage;
    }

    public void setMaxImageSize(int size) {
        max_size = size;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new AddPictureHolder(view);
    }


    @Override
    public void onBind(final BaseViewHolder viewHolder, final int position) {
        AddPictureHolder holder = (AddPictureHolder) viewHolder;
        final String data = getData(position);
        // The last position is the add slot no matter what string it holds, so the caller must
        // keep a placeholder entry at the end of the list.
        if (position == mList.size() - 1) {
            holder.iv_remove.setVisibility(View.GONE);
            holder.iv_image.setImageResource(R.mipmap.img_camera);
        } else {
            holder.iv_remove.setVisibility(View.VISIBLE);
            // Strings starting with http or https load as URLs; anything else is tried as a File
            // first, and as a parsed Uri if building the Glide request throws.
            if (data.startsWith("https://") || data.startsWith("http://")) {
                Glide.with(mActivity).load(data).into(holder.iv_image);
            } else {
                File file = new File(data);
                try {
                    Glide.with(mActivity).load(file).into(holder.iv_image);
                } catch (Exception e) {
                    Glide.with(mActivity).load(Uri.parse(data)).into(holder.iv_image);
                }
            }
        }
        // 到了最大选择数，加号不显示
        if (position == max_size) {
            // With the default of 9 and 10 entries (9 pictures plus the slot), the slot sits at
            // index 9 and its image is hidden, so no more can be added.
            holder.iv_image.setVisibility(View.GONE);
        } else {
            holder.iv_image.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position from this bind; notifyDataSetChanged rebinds every row,
        // so remaining rows get their new positions. The listener receives the removed string and
        // its old index after the list has already changed.
        holder.iv_remove.setOnClickListener(view -> {
            // 移除数据
            mList.remove(position);
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onItemClick(viewHolder.itemView, data, position);
            }
        });
        holder.iv_image.setOnClickListener(view -> {
            // Only the add slot reacts to taps on the image; taps on picture entries do nothing.
            if (mList.size() > 0 && position == mList.size() - 1) {
                if (mAlbumListener != null) {
                    mAlbumListener.onAlbumClick();
                }
            }
        });
    }


    public void setOnItemActionsListener(OnItemActionsListener listener) {
        mListener = listener;
    }

    public void setOnPhotoAlbumClickListener(OnPhotoAlbumClickListener listener) {
        mAlbumListener = listener;
    }


    /**
     * maxSelectable is max_size + 1 - mList.size(); for example, with max 9 and 3 pictures plus
     * the slot (4 entries), up to 6 more can be chosen. Photos taken with the camera go through
     * the FileProvider authority LifeApplication.APP_FileProvider.
     */
    public void choosePicture() {
        Matisse.from(mActivity)
                .choose(isImage ? MimeType.ofImage() : MimeType.ofVideo(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, LifeApplication.APP_FileProvider, "test"))
                .maxSelectable(max_size + 1 - mList.size())  //(max_size+1-列表长度，列表末尾的添加按钮占一位)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new NewGlideEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(1)
                .autoHideToolbarOnSingleTap(true)
                .forResult(513);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_add_picture;
    }

    public static class AddPictureHolder extends BaseViewHolder {

        final RelativeLayout rl_all;
        final ImageView iv_image;
        final ImageView iv_remove;


        public AddPictureHolder(View view) {
            super(view);
            iv_image = view.findViewById(R.id.add_pic_iv_image);
            iv_remove = getImageView(R.id.add_pic_remove_img);
            rl_all = getView(R.id.rl_all);
        }
    }

    /**
     * Called when the trailing add slot is tapped, with no arguments; the receiver decides what to
     * open.
     */
    public interface OnPhotoAlbumClickListener {
        /**
         * 相册中添加
         */
        void onAlbumClick();
    }


}
