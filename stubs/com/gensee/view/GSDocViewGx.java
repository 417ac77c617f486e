// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the document (slides) view; without the SDK it stays empty, but
// single taps reach its listener.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.pdu.IGSDocView;

public class GSDocViewGx extends FrameLayout implements IGSDocView {
    private OnDocViewEventListener listener;

    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDocViewClickedListener(OnDocViewEventListener listener) {
        this.listener = listener;
        setOnClickListener(listener == null ? null : v -> listener.onSingleClicked(this));
    }

    public void showFillView() {
    }
}
