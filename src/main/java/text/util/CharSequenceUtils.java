/*
 * Static helpers over CharSequence: whether a sequence holds any character from a set, how many
 * non-overlapping times a substring occurs, and whether a value equals any array element.
 * containsAny converts its set to a char array for containsAnyChars, and countMatches calls
 * indexOf repeatedly.
 */
package text.util;

public final class CharSequenceUtils {

    /**
     * 将 CharSequence 转换为 char[]
     */
    private static char[] toCharArray(final CharSequence source) {
        if (source instanceof String) {
            return ((String) source).toCharArray();
        }
        final int len = source.length();
        final char[] array = new char[source.length()];

        for (int i = 0; i < len; i++) {
            array[i] = source.charAt(i);
        }
        return array;
    }

	/**
	 * 检查string是否有在searchChars中存在的字符。这是一种快速方法的检查字符串中包含任何集合的字符searchChars字符需要搜索的字符，可以为空
	 */
	public static boolean containsAny(final CharSequence seqCs,
			final CharSequence searchChars) {
		if (searchChars == null) {
			return false;
		}
		return containsAnyChars(seqCs, toCharArray(searchChars));
	}

	/**
	 * 检查string是否有在searchChars中存在的字符。这是一种快速方法的检查字符串中包含任何集合的字符searchChars字符需要搜索的字符，可以为空
	 */
	public static boolean containsAnyChars(final CharSequence seqCs,
			final char[] chars) {
		if (isEmpty(seqCs) || isEmptyArray(chars)) {
			return false;
		}
		int csLength = seqCs.length();
		int searchLength = chars.length;
		int csLast = csLength - 1;
		int searchLast = searchLength - 1;
		for (int i = 0; i < csLength; i++) {
			char ch = seqCs.charAt(i);
			for (int j = 0; j < searchLength; j++) {
				if (chars[j] == ch) {
					// A matched high surrogate counts only if the next search char also equals the
					// next input char, so a supplementary character must match as a pair. As the
					// last search char, it matches alone.
					if (Character.isHighSurrogate(ch)) {
						if (j == searchLast) {
							return true;
						}
						if (i < csLast
								&& chars[j + 1] == seqCs.charAt(i + 1)) {
							return true;
						}
					} else {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 当前方法判断是否为空
	 */
	public static boolean isEmpty(CharSequence s) {
		return s == null || s.length() == 0;
	}

	/**
	 * 判断字符数组是否为空
	 */
	private static boolean isEmptyArray(char[] chars) {
		return chars == null || chars.length == 0;
	}

	/* =============================================如果字符串在子字符串之中存在一下方法调用===================================== */

	/**
	 * 查找一个字符串之中存在子字符串的索引值
	 */
	private static int indexOf(CharSequence cs, CharSequence searchChar, int start) {
		return cs.toString().indexOf(searchChar.toString(), start);
	}

	/**
	 * 返回一个int 长度表示当前子字符串在整个字符串之中存在的数量
	 */
	public static int countMatches(CharSequence str, CharSequence sub) {
		if (isEmpty(str) || isEmpty(sub)) {
			return 0;
		} else {
			int count = 0;

			// Moving idx past each match keeps counts non-overlapping. For "aaa" and "aa", the
			// match at 0 moves idx to 2, where nothing is found, giving 1.
			for(int idx = 0; (idx = indexOf(str, sub, idx)) != -1; idx += sub.length()) {
				++count;
			}

			return count;
		}
	}

	/**
	 * 返回值表示当前来源字符是否等于此值内部的值。
	 */
	public static boolean equalsAny(CharSequence string, CharSequence[] searchStrings) {
		boolean matched = false;
		// Both null gives true; a null array with a non-null string gives false.
		if(string == null && searchStrings == null) {
			matched = true;
		}

		if(searchStrings != null) {
			for(int i = 0; i < searchStrings.length; ++i) {
				// Once matched is true, || skips equals for the remaining elements. Before that, a
				// null element throws NullPointerException, and a String element is never equal to
				// a non-String sequence such as a StringBuilder.
				if(matched || searchStrings[i].equals(string)) {
					matched = true;
				}
			}

		}
		return matched;
	}

}
