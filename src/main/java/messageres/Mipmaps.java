package messageres;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Mipmaps {
    public static final int chatting_photo = R.mipmap.chatting_photo;
    public static final int emoji_keyboard = R.mipmap.emoji_keyboard;
    public static final int ic_keyboard_emoji = R.mipmap.ic_keyboard_emoji;
    public static final int ic_keyboard_kb = R.mipmap.ic_keyboard_kb;
}
