// A plain stand-in for Tencent push (TPNS, com.tencent.android.tpush), written for this project:
// the result of a registration, as handed to a receiver (no data is read from it).
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
