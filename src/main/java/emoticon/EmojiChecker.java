package emoticon;

/**
 * Finds system emoji in typed chat text: any character outside the ranges a chat message may hold
 * (surrogate pairs, that is anything beyond the BMP, count as emoji).
 */
public class EmojiChecker {

    public static boolean containsEmoji(CharSequence source) {
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            boolean valid = c == 0x0 || c == 0x9 || c == 0xA || c == 0xD
                    || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD);
            if (!valid) return true;
        }
        return false;
    }
}
