/*
 * Receives a CharSequence through its one setText method.
 */
package app.textlayout;

public interface TextSink {
    void setText(CharSequence text);
}
