package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class IdRes {
    public static final int img = R.id.img;
    public static final int share_chat_view = R.id.share_chat_view;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_time = R.id.tv_time;
}
