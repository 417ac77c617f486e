/*
 * Gives this package five of the app's drawable ids: two praise icons for the post edit layout, a
 * placeholder, and two thumb-up images.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class BbsDrawables {
    public static final int include_section_post_editlayout_iv_praise_1_new = R.drawable.include_section_post_editlayout_iv_praise_1_new;
    public static final int include_section_post_editlayout_iv_praise_new = R.drawable.include_section_post_editlayout_iv_praise_new;
    public static final int logo_drawable_placeholder_650_321 = R.drawable.logo_drawable_placeholder_650_321;
    public static final int post_more_thumb_up_clicking = R.drawable.post_more_thumb_up_clicking;
    public static final int post_more_thumb_up_unclick = R.drawable.post_more_thumb_up_unclick;
}
