package helper;

import android.text.TextUtils;

/**
 * The name shown over a group member's message and in the @-list: nickname, real name in brackets,
 * then the group role, cut to the characters that fit on the line.
 */
public class MessageFactory {
    /** The last width worked out by getMaxNameLength, in characters (0 until the chat list has measured it). */
    public static int maxNameLength;

    /** How many characters of textSizePx fit in widthPx. */
    public static int getMaxNameLength(int widthPx, int textSizePx) {
        maxNameLength = textSizePx <= 0 ? 0 : widthPx / textSizePx;
        return maxNameLength;
    }

    /** compact (the tablet layout) leaves the real name out. The role is always shown whole. */
    public static String buildDisplayName(boolean compact, int maxLength, String name, String realName, String roleName) {
        String shown = name == null ? "" : name;
        if (!compact && !TextUtils.isEmpty(realName) && !realName.equals(shown)) {
            shown = shown + "(" + realName + ")";
        }
        String role = TextUtils.isEmpty(roleName) ? "" : " " + roleName;
        int room = maxLength - role.length();
        if (room > 0 && shown.length() > room) {
            shown = shown.substring(0, Math.max(room - 1, 1)) + "…";
        }
        return shown + role;
    }
}
