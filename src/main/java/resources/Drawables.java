package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Drawables {
    public static final int chapter_add_wechat_bg = R.drawable.chapter_add_wechat_bg;
    public static final int chapter_add_wechat_bg1 = R.drawable.chapter_add_wechat_bg1;
    public static final int ic_zenvetia_logo = R.drawable.ic_zenvetia_logo;
    public static final int zenvetia_has_problem_pic = R.drawable.zenvetia_has_problem_pic;
}
