/*
 * Creates inline badge image spans and appends them to a TextView's text. Host, special and
 * overall badges are drawn at runtime into an ARGB_4444 bitmap: a coloured rounded rectangle with
 * centred white text. Each bitmap is padded left and right, and wrapped in a CenteredImageSpan.
 * Ask and answer badges come from drawables scaled to the text's font height. Each span is built
 * on the first call and kept in a static field, so later calls return it unchanged whatever
 * context or size they pass.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import emoticon.EmoticonImageSpan;
import span.CenteredImageSpan;
import com.zenvetia.core.utils.Utils;

public class BBSSpan {
    /**
     * Lazily filled caches shared by all callers; once set they are never rebuilt.
     */
    private static ImageSpan hostSpan;
    private static ImageSpan specialSpan;
    private static ImageSpan overallSpan;
    private static EmoticonImageSpan askSpan;
    private static EmoticonImageSpan answerSpan;
    public static ImageSpan getHostSpan(Context context){
        if(hostSpan != null){
            return hostSpan;
        }
        int width = (int)Utils.dip2px(context, 30);
        int height = (int)Utils.dip2px(context, 14);
        int round = (int)Utils.dip2px(context, 5);
        int padding = (int)Utils.dip2px(context, 5);

        // The bitmap is 2*padding wider than the badge, leaving a transparent margin on each side
        // of the rectangle drawn from padding to width+padding.
        Bitmap bitmap = Bitmap.createBitmap(width + 2*padding, height,Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(false);
        paint.setColor(Color.parseColor("#e26666"));
        RectF outRect = new RectF(padding, 0, width+padding, height);
        canvas.drawRoundRect(outRect,round,round,paint);

        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setDither(false);
        paintText.setColor(Color.WHITE);
        paintText.setTextSize(Utils.dip2px(context, 11));
        paintText.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        int baseX = width / 2 + padding;
        // Centres the text vertically: with height 28, top -22 and bottom 6, the baseline is
        // (28-6+22)/2 = 22, so the glyphs span 0..28.
        int baseY = (int) ((height - fontMetrics.bottom - fontMetrics.top) / 2);
        canvas.drawText("楼主", baseX, baseY, paintText);

        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // Bounds match the full bitmap including the side padding, so the span's width includes
        // the margins.
        drawable.setBounds(0,0,width+2*padding ,height);
        hostSpan = new CenteredImageSpan(drawable);
        return hostSpan;
    }
    public static void appendHostSpan(TextView textView){
        if(textView != null){
            // The span covers exactly the two characters appended next, from the old length to the
            // new end.
            int len = textView.length();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textView.getText());
            stringBuilder.append("楼主");
            stringBuilder.setSpan(getHostSpan(textView.getContext())
                    ,len, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(stringBuilder);
        }
    }

    private static ImageSpan getSpecialSpan(Context context){
        if(specialSpan != null){
            return  specialSpan;
        }
        int width = (int)Utils.dip2px(context, 17);
        int height = (int)Utils.dip2px(context, 17);
        int round = (int)Utils.dip2px(context, 2);
        int padding = (int)Utils.dip2px(context, 5);

        Bitmap bitmap = Bitmap.createBitmap(width + 2*padding, height,Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#6bbfff"));
        RectF outRect = new RectF(padding, 0, width+padding, height);
        canvas.drawRoundRect(outRect,round,round,paint);

        Paint paintText = new Paint();
        paintText.setColor(Color.WHITE);
        paintText.setTextSize(Utils.dip2px(context, 12));
        paintText.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        int baseX = width / 2 + padding;
        int baseY = (int) ((height - fontMetrics.bottom - fontMetrics.top) / 2);
        canvas.drawText("精", baseX, baseY, paintText);

        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0,0,width+2*padding ,height);
        specialSpan = new CenteredImageSpan(drawable);
        return specialSpan;
    }

    /**
     * Draws one character on the badge but covers the two appended characters with the span.
     */
    public static void appenSpecialSpan(TextView textView){
        if(textView != null){
            int len = textView.getText().length();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textView.getText());
            stringBuilder.append("精品");
            stringBuilder.setSpan(getSpecialSpan(textView.getContext())
                    ,len, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(stringBuilder);
        }
    }

    public static ImageSpan getOverallSpan(Context context){
        if(overallSpan != null){
            return overallSpan;
        }
        int width = (int)Utils.dip2px(context, 35);
        int height = (int)Utils.dip2px(context, 17);
        int round = (int)Utils.dip2px(context, 2);
        int padding = (int)Utils.dip2px(context, 5);

        Bitmap bitmap = Bitmap.createBitmap(width + 2*padding, height,Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffa748"));
        RectF outRect = new RectF(padding, 0, width+padding, height);
        canvas.drawRoundRect(outRect,round,round,paint);

        Paint paintText = new Paint();
        paintText.setColor(Color.WHITE);
        paintText.setTextSize(Utils.dip2px(context, 12));
        paintText.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        int baseX = width / 2 + padding;
        int baseY = (int) ((height - fontMetrics.bottom - fontMetrics.top) / 2);
        canvas.drawText("全局", baseX, baseY, paintText);

        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0,0,width+2*padding ,height);
        overallSpan = new CenteredImageSpan(drawable);
        return overallSpan;
    }

    public static void appenOverallSpan(TextView textView){
        if(textView != null){
            int len = textView.getText().length();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textView.getText());
            stringBuilder.append("全局");
            stringBuilder.setSpan(getOverallSpan(textView.getContext())
                    ,len, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(stringBuilder);
        }
    }

    public static EmoticonImageSpan getAskSpan(Context context, int contentHeight){
        if(askSpan != null){
            return askSpan;
        }
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                R.drawable.span_ask, null);
        int intrinsicW = drawable.getIntrinsicWidth();
        int intrinsicH = drawable.getIntrinsicHeight();
        // Keeps the aspect ratio: a 40x20 drawable with contentHeight 30 becomes 60x30. The height
        // used is whichever the first call passed.
        intrinsicW = intrinsicW * contentHeight / intrinsicH;
        drawable.setBounds(0, 0, intrinsicW, contentHeight);
        askSpan = new EmoticonImageSpan(drawable);
        return askSpan;
    }

    public static void appendAskSpan(TextView textView){
        if(textView != null){
            Context context = textView.getContext();
            int len = textView.getText().length();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textView.getText());
            // One placeholder character is appended and then replaced visually by the ask image.
            stringBuilder.append("问");
            stringBuilder.setSpan(getAskSpan(context, getFontHeight(textView)),
                    len, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(stringBuilder);
        }
    }

    /**
     * Scales like getAskSpan and is cached the same way. No append helper uses it here.
     */
    public static EmoticonImageSpan getAnswerSpan(Context context, int contentHeight){
        if(answerSpan != null){
            return answerSpan;
        }
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                R.drawable.span_answer, null);
        int intrinsicW = drawable.getIntrinsicWidth();
        int intrinsicH = drawable.getIntrinsicHeight();

        intrinsicW = intrinsicW * contentHeight / intrinsicH;
        drawable.setBounds(0, 0, intrinsicW, contentHeight);
        answerSpan = new EmoticonImageSpan(drawable);
        return answerSpan;
    }

    public static int getFontHeight(TextView textView) {
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line height from the text size: top -11.1 and bottom 2.9 give ceil(14.0) = 14 pixels.
        return (int) Math.ceil(fm.bottom -fm.top);
    }
}
