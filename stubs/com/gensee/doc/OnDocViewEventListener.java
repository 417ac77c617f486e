// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): taps on the document view.
package com.gensee.doc;

import com.gensee.pdu.IGSDocView;

public interface OnDocViewEventListener {
    boolean onDoubleClicked(IGSDocView docView);

    boolean onEndHDirection(IGSDocView docView, int x, int y);

    boolean onSingleClicked(IGSDocView docView);
}
