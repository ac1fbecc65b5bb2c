/*
 * Builds its only child in the constructor: one TextView centred in a vertical layout, grey, 14sp
 * and padded 40dp above and below. setEmptyText only swaps the wording and leaves the styling as
 * it is.
 */
package com.bratetra.shop.utils.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Placeholder for an empty list: a centred grey text, "暂无数据" unless setEmptyText says
 * otherwise.
 */
public class EmptyLayout extends LinearLayout {

    private final TextView tvEmpty;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvEmpty = new TextView(context);
        tvEmpty.setTextColor(Color.parseColor("#999999"));
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvEmpty.setGravity(Gravity.CENTER);
        // 40dp is converted to pixels and truncated, e.g. density 2.75 gives 110px at the top and
        // at the bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        tvEmpty.setPadding(0, padding, 0, padding);
        tvEmpty.setText("暂无数据");
        addView(tvEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Any text replaces the default, including null or empty, which leaves only the padded space
     * visible.
     */
    public void setEmptyText(String text) {
        tvEmpty.setText(text);
    }
}
