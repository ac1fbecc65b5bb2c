// A plain stand-in for Tencent push (TPNS, com.tencent.android.tpush), written for this project:
// a pass-through (text) message, as handed to XGPushBaseReceiver.onTextMessage (the app reads
// nothing from it).
package com.tencent.android.tpush;

public class XGPushTextMessage {

    XGPushTextMessage() {
    }
}
