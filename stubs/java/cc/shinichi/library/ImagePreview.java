// A small working replacement of ImagePreview (cc.shinichi.library), written for this project: a
// full-screen black dialog with a ViewPager of the given images (loaded with Glide), opened at the
// given index, with an "n/total" indicator. A tap closes it; with drag-close on, dragging an image
// down by a quarter of the screen closes it too.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean enableDragClose;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public void start() {
        if (context == null || imageList.isEmpty()) {
            return;
        }
        final List<String> images = imageList;
        final boolean dragClose = enableDragClose;
        // This stub shows the images in a full-screen Dialog on the given context, whereas the
        // library's start opens its own preview Activity.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(container.getContext()).load(images.get(position)).into(imageView);
                imageView.setOnTouchListener(new View.OnTouchListener() {
                    private float downX;
                    private float downY;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downX = event.getRawX();
                                downY = event.getRawY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (dragClose) {
                                    v.setTranslationY(Math.max(0, event.getRawY() - downY));
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                float dx = event.getRawX() - downX;
                                float dy = event.getRawY() - downY;
                                boolean tap = Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop;
                                boolean dragged = dragClose && dy > v.getHeight() / 4f;
                                v.setTranslationY(0);
                                if (tap || dragged) {
                                    dialog.dismiss();
                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                v.setTranslationY(0);
                                break;
                        }
                        return true;
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int start = Math.max(0, Math.min(index, images.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + images.size());

        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        dialog.setContentView(root);
        dialog.show();
    }
}
