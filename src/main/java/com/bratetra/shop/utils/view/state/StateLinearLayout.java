package com.bratetra.shop.utils.view.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout used as one state panel of a screen (approved, in review, failed), shown or
 * hidden by the screen.
 */
public class StateLinearLayout extends LinearLayout {

    public StateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
