/*
 * Shows the current user's id, encoded by encodeBase, as small text at a random spot for about one
 * second. attachWatermark builds or reuses one TextView and, on the UI thread, addWatermark adds
 * it to the given ViewGroup and schedules removeWatermark a second later. updateWatermark works on
 * a TextView already in a layout: applyWatermark rewrites its text and position, shows it and
 * schedules hideView. Both entry points cast their Context to Activity, and the id comes from
 * UserPrefs.getCurrentUserId.
 */
package com.zenvetia.core.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import res.R;

public class WatermarkHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Digit set for encodeBase, indexed by digit value.
     */
    private static String alphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-~";
    /**
     * One TextView reused across attachWatermark calls; removeWatermark removes whatever this
     * field holds when its delayed task runs.
     */
    private TextView watermarkView;

    private void removeWatermark(final ViewGroup viewGroup) {
        if (PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false, 17668, new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        viewGroup.removeView(this.watermarkView);
    }

    private void addWatermark(final ViewGroup viewGroup, RelativeLayout.LayoutParams lp) {
        if (PatchProxy.proxy(new Object[]{viewGroup, lp}, this, changeQuickRedirect, false, 17667, new Class[]{ViewGroup.class, RelativeLayout.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        viewGroup.addView(this.watermarkView, lp);
        // A Handler made with no looper argument binds to the current thread, here the UI thread
        // because addWatermark runs via runOnUiThread; removal follows 1000 ms later.
        new Handler().postDelayed(() -> {
            removeWatermark(viewGroup);
        }, 1000L);
    }

    private static void hideView(TextView view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17666, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    private void applyWatermark(final TextView view, Context context) {
        if (PatchProxy.proxy(new Object[]{view, context}, this, changeQuickRedirect, false, 17665, new Class[]{TextView.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        String watermarkKey = encodeBase(Long.valueOf(UserPrefs.getCurrentUserId(context)).longValue());
        view.setText(watermarkKey);
        // The view must sit in a parent that gave it FrameLayout.LayoutParams, since the cast
        // would otherwise throw.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Left margin is random below the screen width from DensityUtils and top margin random
        // from 0 to 499; right and bottom stay 0.
        lp.setMargins(randomOffset(DensityUtils.getScreenWidth(context)), randomOffset(500), 0, 0);
        view.setLayoutParams(lp);
        view.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            hideView(view);
        }, 1000L);
    }

    private static String joinChars(List<String> chars) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chars}, null, changeQuickRedirect, true, 17661, new Class[]{List.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.size(); i++) {
            sb.append(chars.get(i));
        }
        return sb.toString();
    }

    private int randomOffset(int limit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(limit)}, this, changeQuickRedirect, false, 17664, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 0 to limit - 1; a limit of 0 or less makes nextInt throw
        // IllegalArgumentException.
        return new Random().nextInt(limit);
    }

    /**
     * 用 alphabet 中的字符把数值转换为对应进制的字符串
     */
    public static String encodeBase(long l) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(l)}, null, changeQuickRedirect, true, 17660, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String[] chars = alphabet.split("");
        int charLength = chars.length;
        List<String> chars1 = new ArrayList<>();
        // A do-while, so 0 still yields one digit, chars[0]. Digits come out least significant
        // first and are inserted at index 0. With 64 elements, 100 gives 100 % 64 = 36 and then 1,
        // so the result is chars[1] followed by chars[36]. A negative id (the visitor fallback
        // "-742") is written by its digits without the sign.
        do {
            int i = (int) Math.abs(l % charLength);
            l = l / charLength;
            chars1.add(0, chars[i]);
        } while (l != 0);
        String joinChars = joinChars(chars1);
        return joinChars;
    }

    public void attachWatermark(Context context, ViewGroup viewGroup) {
        if (PatchProxy.proxy(new Object[]{context, viewGroup}, this, changeQuickRedirect, false, 17662, new Class[]{Context.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        if (watermarkView == null) {
            watermarkView = new TextView(context);
        }
        watermarkView.setTextSize(10f);
        String watermarkKey = encodeBase(Long.valueOf(UserPrefs.getCurrentUserId(context)).longValue());
        watermarkView.setText(watermarkKey);
        watermarkView.setTextColor(ContextCompat.getColor(context, R.color.color_value_cc535353));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The spot is picked before posting, so each call lands somewhere new; the context must be
        // an Activity because it is cast to post the add to its UI thread.
        lp.setMargins(randomOffset(DensityUtils.getScreenWidth(context)), randomOffset(500), 0, 0);
        ((Activity) context).runOnUiThread(() -> {
            addWatermark(viewGroup, lp);
        });
    }

    public void updateWatermark(final Context context, final TextView watermarkView) {
        if (PatchProxy.proxy(new Object[]{context, watermarkView}, this, changeQuickRedirect, false, 17663, new Class[]{Context.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        ((Activity) context).runOnUiThread(() -> {
            // Works on the TextView passed in, not the watermarkView field.
            applyWatermark(watermarkView, context);
        });
    }
}
