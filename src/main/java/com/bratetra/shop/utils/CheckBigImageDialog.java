package com.bratetra.shop.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bratetra.shop.R;
import com.bumptech.glide.Glide;

/**
 * Full-screen preview of one picture (a url or a local path, loaded with Glide). A tap anywhere
 * closes it. type 1 (the only one used) shows the picture fitted to the screen.
 */
public class CheckBigImageDialog {

    private final Context context;
    private final String url;
    private final int type;

    public CheckBigImageDialog(Context context, String url, int type) {
        this.context = context;
        this.url = url;
        this.type = type;
    }

    public void showDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_check_big_image);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        ImageView ivImage = dialog.findViewById(R.id.iv_big_image);
        ivImage.setScaleType(type == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url).into(ivImage);
        ivImage.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
