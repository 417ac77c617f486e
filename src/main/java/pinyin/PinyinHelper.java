package pinyin;

import android.icu.text.Transliterator;

/** Pinyin of one Chinese character (plain letters, no tones); other characters come back as they are. */
public final class PinyinHelper {
    private static Transliterator transliterator;

    private PinyinHelper() {
    }

    public static synchronized String getPinyin(char c) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(String.valueOf(c)).trim();
    }
}
