package com.zenvetia.bbs.binding.callback;

import android.view.View;

/** Data-binding click callback: passes each click on with the source id it was built for. */
public final class TopicClickListener implements View.OnClickListener {
    final InternalClickCallback mListener;
    final int mSourceId;

    public TopicClickListener(InternalClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface InternalClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
