package com.zenvetia.app.generated.callback;

import android.view.View;

/** Data-binding click callback of the app module: passes each click on with the source id it was built for. */
public final class ClickCallbackListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickCallbackListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
