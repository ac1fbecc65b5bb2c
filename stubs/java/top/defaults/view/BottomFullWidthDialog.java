// A small working replacement of top.defaults.view.BottomFullWidthDialog, written for this
// project: a Dialog without title at the bottom of the screen, as wide as the screen, whose height
// is the given fraction of the screen's height.
package top.defaults.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomFullWidthDialog extends Dialog {

    private final float heightRatio;

    public BottomFullWidthDialog(Context context, float heightRatio) {
        super(context);
        this.heightRatio = heightRatio;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * heightRatio);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
