package com.zenvetia.bbs;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Outline of an ArcFrameLayout: its arc path, so the shadow follows the curved bottom edge. */
class ArcOutlineProvider extends ViewOutlineProvider {
    private final ArcFrameLayout layout;

    ArcOutlineProvider(ArcFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (layout.arcPath != null) {
            outline.setPath(layout.arcPath);
        }
    }
}
