package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleableRes {
    public static final int[] SectionSendPostImageLayout = R.styleable.SectionSendPostImageLayout;
    public static final int SectionSendPostImageLayout_maxCount = R.styleable.SectionSendPostImageLayout_maxCount;
    public static final int SectionSendPostImageLayout_showAddStart = R.styleable.SectionSendPostImageLayout_showAddStart;
}
