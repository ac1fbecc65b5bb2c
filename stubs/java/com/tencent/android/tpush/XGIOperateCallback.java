// A plain stand-in for Tencent push (TPNS, com.tencent.android.tpush), written for this project:
// what a push operation such as registerPush reports.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
