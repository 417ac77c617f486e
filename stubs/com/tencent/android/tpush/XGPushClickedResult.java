// Stand-in for Tencent XG push's XGPushClickedResult (com.tencent.android.tpush, not served): a result the
// push service would hand to XGPushBaseReceiver; the app only passes it along.
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
