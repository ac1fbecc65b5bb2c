// A small working replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written
// for this project: the 1.x package is not served, so this thin subclass puts the served
// io.github.scwang90:refresh-layout-kernel (com.scwang.smart.refresh.layout.SmartRefreshLayout)
// under the 1.x name; every member the app calls is the kernel's.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    // 1.x comes with a default header and footer; the kernel has none, and without them it
    // neither refreshes nor loads more. A plain progress indicator stands in for both.
    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new ProgressBar(context)));
        setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new ProgressBar(context)));
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
