// A small working replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written
// for this project: the 1.x package is not served, so this thin subclass puts the served
// io.github.scwang90:refresh-layout-kernel (com.scwang.smart.refresh.layout.SmartRefreshLayout)
// under the 1.x name; every member the app calls is the kernel's.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
