/*
 * Styles itself once in the constructor and fills only the gaps the layout left. It adds a default
 * background and text colour when none were given. It then always centres the text and sets a
 * minimum size and side padding, converted from dp to pixels.
 */
package com.bratetra.shop.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread-count badge: white text centred on a red rounded background, unless the layout gives
 * its own background or text colour.
 */
public class UnreadCountTextView extends AppCompatTextView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super has applied the XML attributes, so a background set in the layout
        // is kept. The default is a rounded rectangle with 10dp corners.
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#FF3B30"));
            background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics()));
            setBackground(background);
        }
        // Reads only the raw android:textColor attribute. A colour that comes from a style or a
        // theme is not part of this AttributeSet, so white is still set in that case.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(Color.WHITE);
        }
        setGravity(Gravity.CENTER);
        // 18dp is the minimum in both directions, so a one-digit count still gives a badge of that
        // size; e.g. at density 2.0 that is 36px.
        int minSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                getResources().getDisplayMetrics());
        setMinWidth(minSize);
        setMinHeight(minSize);
        // Only left and right padding are set, so longer counts widen the badge. The int cast
        // truncates, e.g. 4dp at density 1.5 gives 6px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
    }
}
