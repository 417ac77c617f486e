package messageres;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Layouts {
    public static final int keyboard = R.layout.keyboard;
    public static final int keyboard_teacher_layout = R.layout.keyboard_teacher_layout;
    public static final int view_func_emoticon_melsanor = R.layout.view_func_emoticon_melsanor;
    public static final int view_melsanor_apps = R.layout.view_melsanor_apps;
}
