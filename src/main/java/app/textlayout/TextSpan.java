/*
 * Mutable holder for a text string with start and end fields.
 */
package app.textlayout;

public class TextSpan {
    public int start;
    public int end;
    public String text;
}
