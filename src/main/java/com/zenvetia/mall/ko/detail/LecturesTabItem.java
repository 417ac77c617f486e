/*
 * A view that inflates its own content and holds two CheckedTextView children: a title and a
 * divider. It keeps a checked flag and copies that flag onto both children. A tab strip sets the
 * text, size, colour and divider background, then drives selection through setChecked or toggle.
 * Most methods first ask PatchProxy whether the call is redirected; if it is, they return that
 * result and skip their own body.
 */
package com.zenvetia.mall.ko.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.ColorUtils;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Implements Checkable so the checked state can be read and set through the standard interface, as
 * well as directly by LecturesTabLayout.
 */
public class LecturesTabItem extends LinearLayout implements Checkable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This field alone answers isChecked; the two child views only mirror it.
     */
    private boolean checked;
    private CheckedTextView titleView;
    private CheckedTextView divisionView;

    public LecturesTabItem(Context context) {
        this(context, null);
    }

    public LecturesTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LecturesTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors chain to this one, so every path inflates here. titleView and
        // divisionView are set before any setter can run.
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this view as root attaches the layout to it, so the returned view is this
        // item and the lookups below search its new children.
        View tabView = LayoutInflater.from(getContext()).inflate(LayoutIds.item_ko_tabview, this);
        titleView = (CheckedTextView) tabView.findViewById(ViewIds.lectures_tab_txt);
        divisionView = (CheckedTextView) tabView.findViewById(ViewIds.lectures_tab_division);
    }

    public String getText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32422, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return titleView.getText().toString();
    }

    public float getTextSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32414, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        // TextView.getTextSize returns pixels while setTextSize takes scaled pixels. Passing this
        // result back to setTextSize changes the size unless that scale is 1.
        return titleView.getTextSize();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32416, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The field is set first so isChecked agrees with the views. Both children get the same
        // state so their checked styling switches together.
        this.checked = checked;
        titleView.setChecked(checked);
        divisionView.setChecked(checked);
    }

    public void setDivisionBg(@DrawableRes int resDivisionBg) {
        if (PatchProxy.proxy(new Object[]{new Integer(resDivisionBg)}, this, changeQuickRedirect, false, 32418, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        divisionView.setBackgroundResource(resDivisionBg);
    }

    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 32420, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        titleView.setText(text);
    }

    public void setTextColorRes(@DrawableRes int textColorRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(textColorRes)}, this, changeQuickRedirect, false, 32417, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The resource id is resolved through ColorUtils.getColor against this view's context
        // before being applied to the title only.
        titleView.setTextColor(ColorUtils.getColor(getContext(), textColorRes));
    }

    public void setTextSize(float size) {
        if (PatchProxy.proxy(new Object[]{new Float(size)}, this, changeQuickRedirect, false, 32415, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // TextView.setTextSize(float) reads the value in scaled pixels, its default unit.
        titleView.setTextSize(size);
    }

    public void setText(int strResId) {
        if (PatchProxy.proxy(new Object[]{new Integer(strResId)}, this, changeQuickRedirect, false, 32421, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The resource overload looks the string up, so getText afterwards returns the resolved
        // text, not the id.
        titleView.setText(strResId);
    }

    @Override
    public void toggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Routes through setChecked so the redirect check and the mirroring onto both children
        // apply to toggles too.
        setChecked(!isChecked());
    }
}
