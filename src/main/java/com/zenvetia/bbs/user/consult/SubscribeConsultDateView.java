/*
 * Renders one checkable date tile: a LinearLayout holding an inflated layout with a top and a
 * bottom text, plus a stored time in milliseconds. All three constructors lead to init, which
 * inflates the child layout into this view. setChecked pushes the state to both texts and to the
 * view's selected state so they stay in step, while isChecked reads back the stored flag.
 */
package com.zenvetia.bbs.user.consult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.databinding.ViewSubscribeConsultDateBinding;

public class SubscribeConsultDateView extends LinearLayout implements Checkable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ViewSubscribeConsultDateBinding binding;
    private Context context;
    /**
     * Stays 0 until set; the activity treats 0 as no date loaded yet.
     */
    private long showTime;
    private boolean checked = false;

    public SubscribeConsultDateView(Context context) {
        this(context, null);
    }

    public SubscribeConsultDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubscribeConsultDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated with attachToRoot false, then added explicitly, so the layout's root becomes
        // this view's child.
        binding = ViewSubscribeConsultDateBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12258, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both texts and the selected state follow the flag, so state-list drawables on either
        // react together.
        binding.consultTopText.setChecked(checked);
        binding.consultBottomText.setChecked(checked);
        setSelected(checked);
        this.checked = checked;
    }

    @Override
    public void toggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Goes through setChecked so the texts and selected state update too.
        setChecked(!checked);
    }

    public void setBottomText(@StringRes int stringRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(stringRes)}, this, changeQuickRedirect, false, 12261, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.consultBottomText.setText(stringRes);
    }

    public void setTopText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 12260, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.consultTopText.setText(text);
    }
}
