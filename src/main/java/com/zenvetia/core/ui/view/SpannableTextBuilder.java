/*
 * Builds styled text in one pass: append adds plain text to a single SpannableStringBuilder,
 * pushSpan records the current text length with a span object on a stack, and applyLastSpan pops
 * the newest mark and attaches its span from that start to the current end. Spans therefore nest
 * like brackets and are closed newest first; build closes any still open and returns the
 * underlying builder itself, so later appends on this instance still change the returned text.
 */
package com.zenvetia.core.ui.view;

import android.text.SpannableStringBuilder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayDeque;
import java.util.Deque;

public class SpannableTextBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class SpanMark {
        final int start;
        final Object span;

        public SpanMark(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }

    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private final Deque<SpanMark> spanStack = new ArrayDeque<>();

    public SpannableTextBuilder append(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 16531, new Class[]{String.class}, SpannableTextBuilder.class);
        if (proxy.isSupported) {
            return (SpannableTextBuilder) proxy.result;
        }
        this.text.append(text);
        return this;
    }

    public CharSequence build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16537, new Class[0], CharSequence.class);
        if (proxy.isSupported) {
            return (CharSequence) proxy.result;
        }
        while (!this.spanStack.isEmpty()) {
            applyLastSpan();
        }
        return this.text;
    }

    // Closes the most recently pushed span at the current end of the text.
    public SpannableTextBuilder applyLastSpan() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16536, new Class[0], SpannableTextBuilder.class);
        if (proxy.isSupported) {
            return (SpannableTextBuilder) proxy.result;
        }
        // removeLast throws NoSuchElementException when no span is open, so every call needs a
        // matching earlier pushSpan.
        SpanMark spanMark = this.spanStack.removeLast();
        // Example: push A at length 0, append "ab", push B (start 2), append "cd", then this call
        // sets B over 2..4; append "e" and build sets A over 0..5.
        this.text.setSpan(spanMark.span, spanMark.start, this.text.length(), 17);
        return this;
    }

    public SpannableTextBuilder pushSpan(Object span) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{span}, this, changeQuickRedirect, false, 16535, new Class[]{Object.class}, SpannableTextBuilder.class);
        if (proxy.isSupported) {
            return (SpannableTextBuilder) proxy.result;
        }
        this.spanStack.addLast(new SpanMark(this.text.length(), span));
        return this;
    }
}
