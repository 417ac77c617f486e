package com.zenvetia.bbs.generated.callback;

import android.view.View;

/** Data-binding click callback: passes each click on with the source id it was built for. */
public final class CallbackListener implements View.OnClickListener {
    final CallbackInterface mListener;
    final int mSourceId;

    public CallbackListener(CallbackInterface listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface CallbackInterface {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
