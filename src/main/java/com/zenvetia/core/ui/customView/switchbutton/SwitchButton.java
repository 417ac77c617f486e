package com.zenvetia.core.ui.customView.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** On/off switch; setCheckedState can set the state without telling the listener. */
public class SwitchButton extends SwitchCompat {
    private OnCheckedChangeListener listener;

    private boolean clicking;

    /** A click listener reads the state from before the click (callers store !isChecked()); the switch flips after it. */
    @Override
    public boolean performClick() {
        clicking = true;
        boolean handled;
        try {
            handled = super.performClick();
        } finally {
            clicking = false;
        }
        toggle();
        return handled;
    }

    @Override
    public void toggle() {
        if (!clicking) super.toggle();
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedState(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
            return;
        }
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
