package com.bratetra.shop.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.bratetra.shop.LifeApplication;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Centre-cropped image with rounded corners of radiusDp dp; grey while loading or on error.
     */
    public static RequestOptions getFilletOptions(int radiusDp) {
        int radiusPx = Math.max(1, Utils.getPx(LifeApplication.getApplication(), radiusDp));
        return new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radiusPx))
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#EEEEEE")));
    }

    /**
     * Round avatar; grey while loading, on error and when there is no url.
     */
    public static RequestOptions getDefaultHeadOptions() {
        return new RequestOptions()
                .circleCrop()
                .placeholder(new ColorDrawable(Color.parseColor("#DDDDDD")))
                .error(new ColorDrawable(Color.parseColor("#DDDDDD")))
                .fallback(new ColorDrawable(Color.parseColor("#DDDDDD")));
    }
}
