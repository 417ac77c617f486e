/*
 * Text span that sets the size and font family of the text it covers, and applies the same changes
 * when text is measured and when it is drawn, so layout and rendering agree. A size of zero or
 * less leaves the paint's size alone. The family always goes through applyFont, which keeps the
 * previous bold or italic style by faking whatever the new typeface lacks. Each public method
 * first offers the call to the static changeQuickRedirect through PatchProxy, and skips its own
 * body when that reports the call as handled.
 */
package com.zenvetia.core.rich;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 修改文字的字号和字体。
 */
public class ZenvetiaFontSpan extends MetricAffectingSpan implements ParcelableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int textSize;
    private final String fontFamily;

    public ZenvetiaFontSpan(int textSize, String fontFamily) {
        this.textSize = textSize;
        this.fontFamily = fontFamily;
    }

    @Override
    public int getSpanTypeId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14842, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return getSpanTypeIdInternal();
    }

    public int getSpanTypeIdInternal() {
        // Outside the framework's span id range, so the framework skips this span when parceling.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 14845, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // textSize is scaled by the paint's density, so 14 with density 3.0 gives 42 px; 0 or less
        // keeps the current size.
        if (textSize > 0) {
            ds.setTextSize(textSize * ds.density);
        }

        applyFont(ds, fontFamily);
    }

    @Override
    public void updateMeasureState(TextPaint fm) {
        if (PatchProxy.proxy(new Object[]{fm}, this, changeQuickRedirect, false, 14846, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        if (textSize > 0) {
            fm.setTextSize(textSize * fm.density);
        }
        applyFont(fm, fontFamily);
    }

    private static void applyFont(Paint tp, String family) {
        if (PatchProxy.proxy(new Object[]{tp, family}, null, changeQuickRedirect, true, 14847, new Class[]{Paint.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        final Typeface oldTypeface = tp.getTypeface();
        final int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;

        final Typeface typeface = Typeface.create(family, oldStyle);
        // These are the style bits that were requested but that the created typeface lacks. Old
        // BOLD_ITALIC (3) with a typeface that has only BOLD (1) gives 3 & ~1 = 2, so only italic
        // is simulated, by skewing.
        final int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            tp.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            tp.setTextSkewX(-0.25f);
        }

        tp.setTypeface(typeface);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14843, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        writeToParcelInternal(dest, flags);
    }

    public void writeToParcelInternal(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14844, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The parcel receives textSize first and then fontFamily, in that order.
        dest.writeInt(textSize);
        dest.writeString(fontFamily);
    }

}
