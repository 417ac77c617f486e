/*
 * Carries one emoticon's text in a single public field.
 */
package emoticon;

/**
 * 表情
 */

public class EmoticonData {
    public String text;
}
