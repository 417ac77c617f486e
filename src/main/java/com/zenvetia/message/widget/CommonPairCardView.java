/*
 * A LinearLayout that looks up its children pair_name and pair_value once inflation finishes and
 * exposes them through two getters; both getters return null before onFinishInflate runs or when
 * the inflated layout lacks those ids.
 */
package com.zenvetia.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res2.IdRes2;

/***
 *
 * 通用的左边是 文案，右边是值的展示控件
 * **/
public class CommonPairCardView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView nameView;
    private TextView valueView;

    public CommonPairCardView(Context context) {
        super(context);
    }

    public CommonPairCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Caches the two child TextViews so the getters need no repeated lookups.
     */
    private void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37317, new Class[0], Void.TYPE).isSupported) return;
        nameView = findViewById(IdRes2.pair_name);
        valueView = findViewById(IdRes2.pair_value);
    }

    public TextView getNameView() {
        return nameView;
    }

    public TextView getValueView() {
        return valueView;
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37316, new Class[0], Void.TYPE).isSupported) return;
        super.onFinishInflate();
        bindViews();
    }
}
