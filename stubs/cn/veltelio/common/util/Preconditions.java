// Stand-in for the MLink SDK's Preconditions (cn.veltelio, not served): the text check MWFloatView uses.
package cn.veltelio.common.util;

public class Preconditions {
    /** true when the text has a character other than white space. */
    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }
}
