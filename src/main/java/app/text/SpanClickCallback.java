/*
 * Receives the SpanModel of a tapped link span.
 */
package app.text;

public interface SpanClickCallback {
    void onSpanClick(SpanModel spanModel);
}
