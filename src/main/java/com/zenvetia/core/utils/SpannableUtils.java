/*
 * Builds styled text by appending segments to one SpannableStringBuilder and putting spans on each
 * segment. newBuilder starts a SpanBuilder whose text is the pending segment, and setters such as
 * setForegroundColor record options for that pending segment. appendText flushes it through
 * applySpans and makes its argument the new pending segment, and build flushes the last one and
 * returns the builder. Each applied option is reset right away, so styles do not leak into the
 * next segment. highlightKeyword works on its own, colouring matches inside existing text.
 */
package com.zenvetia.core.utils;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SpannableUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The text only becomes pending; nothing is appended until appendText or build runs.
     */
    public static SpanBuilder newBuilder(@NonNull CharSequence cs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cs}, null, changeQuickRedirect, true, 17450,
                new Class[]{CharSequence.class}, SpanBuilder.class);
        if (result.isSupported) {
            return (SpanBuilder) result.result;
        }
        return new SpanBuilder(cs);
    }

    /**
     * Holds one pending segment and its options; each option has an unset state (false, null,
     * -1.0f or noColor) that applySpans tests and restores after use.
     */
    public static class SpanBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private boolean bold;
        private boolean boldItalic;
        private int bulletColor;
        private int bulletGapWidth;
        private ClickableSpan clickableSpan;
        private boolean strikethrough;
        private boolean subscript;
        private boolean superscript;
        private boolean underline;
        private boolean italic;
        private float scaleX;
        private float relativeSize;
        private boolean hasDrawable;
        private boolean hasDrawableRes;
        private boolean hasUri;
        private Layout.Alignment alignment;
        private String typeface;
        private Drawable drawable;
        @DrawableRes
        private int drawableRes;
        private Uri uri;
        private String url;
        @ColorInt
        private int quoteColor;
        @ColorInt
        private int foregroundColor;
        @ColorInt
        private int backgroundColor;
        // 表示颜色未设置的标记值
        private int noColor = 301989888;
        private boolean hasBullet;
        private boolean hasLeadingMargin;
        private int leadingMarginRest;
        private int leadingMarginFirst;
        private boolean hasBlur;
        private float blurRadius;
        private BlurMaskFilter.Blur blurStyle;
        private CharSequence text;
        /**
         * Span flags for the pending segment; applySpans puts SPAN_EXCLUSIVE_EXCLUSIVE back, so
         * text typed at a span's edge is not covered.
         */
        private int flags;
        /**
         * Collects every flushed segment; build returns this same object.
         */
        private SpannableStringBuilder builder;
        private boolean hasBitmap;
        private Bitmap bitmap;

        private void applySpans() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17453, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // start and end bound only the text appended now, leaving earlier segments' spans
            // alone: with "ab" already present, appending "cde" gives start 2 and end 5.
            int start = this.builder.length();
            this.builder.append(this.text);
            int end = this.builder.length();
            if (this.foregroundColor != this.noColor) {
                this.builder.setSpan(new ForegroundColorSpan(this.foregroundColor), start, end, this.flags);
                this.foregroundColor = this.noColor;
            }
            if (this.backgroundColor != this.noColor) {
                this.builder.setSpan(new BackgroundColorSpan(this.backgroundColor), start, end, this.flags);
                this.backgroundColor = this.noColor;
            }
            if (this.hasLeadingMargin) {
                this.builder.setSpan(new LeadingMarginSpan.Standard(this.leadingMarginFirst, this.leadingMarginRest), start, end, this.flags);
                this.hasLeadingMargin = false;
            }
            if (this.quoteColor != this.noColor) {
                // Quote and bullet spans are set with flags 0 rather than this.flags.
                this.builder.setSpan(new QuoteSpan(this.quoteColor), start, end, 0);
                this.quoteColor = this.noColor;
            }
            if (this.hasBullet) {
                this.builder.setSpan(new BulletSpan(this.bulletGapWidth, this.bulletColor), start, end, 0);
                this.hasBullet = false;
            }
            // -1.0f marks size and horizontal scale as unset, so a requested value of exactly
            // -1.0f would be skipped.
            if (this.relativeSize != -1.0f) {
                this.builder.setSpan(new RelativeSizeSpan(this.relativeSize), start, end, this.flags);
                this.relativeSize = -1.0f;
            }
            if (this.scaleX != -1.0f) {
                this.builder.setSpan(new ScaleXSpan(this.scaleX), start, end, this.flags);
                this.scaleX = -1.0f;
            }
            if (this.strikethrough) {
                this.builder.setSpan(new StrikethroughSpan(), start, end, this.flags);
                this.strikethrough = false;
            }
            if (this.underline) {
                this.builder.setSpan(new UnderlineSpan(), start, end, this.flags);
                this.underline = false;
            }
            if (this.superscript) {
                this.builder.setSpan(new SuperscriptSpan(), start, end, this.flags);
                this.superscript = false;
            }
            if (this.subscript) {
                this.builder.setSpan(new SubscriptSpan(), start, end, this.flags);
                this.subscript = false;
            }
            // StyleSpan codes 1, 2 and 3 are Typeface.BOLD, ITALIC and BOLD_ITALIC; each flag adds
            // its own span, so setting bold and italic stacks two spans on the same range.
            if (this.bold) {
                this.builder.setSpan(new StyleSpan(1), start, end, this.flags);
                this.bold = false;
            }
            if (this.italic) {
                this.builder.setSpan(new StyleSpan(2), start, end, this.flags);
                this.italic = false;
            }
            if (this.boldItalic) {
                this.builder.setSpan(new StyleSpan(3), start, end, this.flags);
                this.boldItalic = false;
            }
            if (this.typeface != null) {
                this.builder.setSpan(new TypefaceSpan(this.typeface), start, end, this.flags);
                this.typeface = null;
            }
            if (this.alignment != null) {
                this.builder.setSpan(new AlignmentSpan.Standard(this.alignment), start, end, this.flags);
                this.alignment = null;
            }
            // At most one image span per segment, picked in the order bitmap, drawable, uri,
            // resource; only the picked source is cleared, so another set source stays pending for
            // the next segment.
            if (this.hasBitmap || this.hasDrawable || this.hasUri || this.hasDrawableRes) {
                if (this.hasBitmap) {
                    // Bitmap, Uri and resource images are built with the application Context from
                    // AppInfo, not a caller's Context.
                    ImageSpan imageSpan = new ImageSpan(AppInfo.getInstance().getApplication(), this.bitmap);
                    this.builder.setSpan(imageSpan, start, end, this.flags);
                    this.bitmap = null;
                    this.hasBitmap = false;
                } else if (this.hasDrawable) {
                    ImageSpan imageSpan = new ImageSpan(this.drawable);
                    this.builder.setSpan(imageSpan, start, end, this.flags);
                    this.drawable = null;
                    this.hasDrawable = false;
                } else if (this.hasUri) {
                    ImageSpan imageSpan = new ImageSpan(AppInfo.getInstance().getApplication(), this.uri);
                    this.builder.setSpan(imageSpan, start, end, this.flags);
                    this.uri = null;
                    this.hasUri = false;
                } else {
                    ImageSpan imageSpan = new ImageSpan(AppInfo.getInstance().getApplication(), this.drawableRes);
                    this.builder.setSpan(imageSpan, start, end, this.flags);
                    this.drawableRes = 0;
                    this.hasDrawableRes = false;
                }
            }
            ClickableSpan clickableSpan;
            // The caller's ClickableSpan instance is attached as it is, not a copy.
            if ((clickableSpan = this.clickableSpan) != null) {
                this.builder.setSpan(clickableSpan, start, end, this.flags);
                this.clickableSpan = null;
            }
            if (this.url != null) {
                this.builder.setSpan(new URLSpan(this.url), start, end, this.flags);
                this.url = null;
            }
            if (this.hasBlur) {
                // Only hasBlur is reset; blurRadius and blurStyle keep their values.
                MaskFilterSpan span = new MaskFilterSpan(new BlurMaskFilter(this.blurRadius, this.blurStyle));
                this.builder.setSpan(span, start, end, this.flags);
                this.hasBlur = false;
            }
            this.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        public SpanBuilder appendText(@NonNull CharSequence text) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 17451,
                    new Class[]{CharSequence.class}, SpanBuilder.class);
            if (result.isSupported) {
                return (SpanBuilder) result.result;
            }
            // Flushing before swapping the text is what ties earlier setter calls to the previous
            // segment; setters called after this return affect the new text.
            applySpans();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17452,
                    new Class[0], SpannableStringBuilder.class);
            if (result.isSupported) {
                return (SpannableStringBuilder) result.result;
            }
            // Flushes the last pending segment and returns the shared builder itself.
            applySpans();
            return this.builder;
        }

        public SpanBuilder setForegroundColor(@ColorInt int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        /**
         * Colours start at noColor and size and scale at -1.0f so applySpans sees them as unset;
         * the Java defaults false, null and 0 cover the other options.
         */
        private SpanBuilder(@NonNull CharSequence text) {
            this.text = text;
            this.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            this.foregroundColor = noColor;
            this.backgroundColor = noColor;
            this.quoteColor = noColor;
            this.relativeSize = -1.0f;
            this.scaleX = -1.0f;
            builder = new SpannableStringBuilder();
        }
    }

    /** text with every occurrence of keyword drawn in the colour resource colorRes (text's own spans kept). */
    public static CharSequence highlightKeyword(android.content.Context context, int colorRes, CharSequence text, String keyword) {
        // Starting from text keeps any spans it already carries; null text gives an empty result.
        SpannableStringBuilder ss = new SpannableStringBuilder(text == null ? "" : text);
        if (text != null && keyword != null && !keyword.isEmpty()) {
            // The colour resource is resolved only when there is a keyword to look for.
            int color = androidx.core.content.ContextCompat.getColor(context, colorRes);
            String s = text.toString();
            // Matching is case-sensitive and non-overlapping, resuming after each match's end:
            // "aaaa" with keyword "aa" colours 0 to 2 and 2 to 4, while "aaa" colours only 0 to 2.
            for (int i = s.indexOf(keyword); i >= 0; i = s.indexOf(keyword, i + keyword.length())) {
                ss.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
