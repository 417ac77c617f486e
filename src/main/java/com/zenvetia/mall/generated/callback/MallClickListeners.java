package com.zenvetia.mall.generated.callback;

import android.view.View;

/** Data-binding click callback: passes each click on with the source id it was built for. */
public final class MallClickListeners implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public MallClickListeners(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
