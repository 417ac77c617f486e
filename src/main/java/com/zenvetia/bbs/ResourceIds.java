package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ResourceIds {
    public static final int innerlayout_topic1 = R.id.innerlayout_topic1;
    public static final int layout_topic = R.id.layout_topic;
    public static final int tv_title_subject = R.id.tv_title_subject;
}
