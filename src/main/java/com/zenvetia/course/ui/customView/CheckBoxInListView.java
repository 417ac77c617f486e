/*
 * A Button used as a checkbox: it handles its own clicks, flips a boolean and shows the state
 * through its background drawable's level, 1 for unchecked and 2 for checked. setChecked calls the
 * listener only when the value really changes. setInitialChecked sets the value and background
 * without calling the listener. The view needs a background whose levels select the two looks,
 * such as a LevelListDrawable.
 */
package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CheckBoxInListView extends Button implements View.OnClickListener {


    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts false, but the background level is not set until the value first changes or
     * setInitialChecked runs.
     */
    private boolean checked = false;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;


    public CheckBoxInListView(Context context) {
        this(context, null);
    }

    public CheckBoxInListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxInListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registers itself as the click listener; a later setOnClickListener call replaces it and
        // clicks stop toggling.
        setOnClickListener(this);
    }


    private void updateBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25030, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!checked) {
            // getBackground must not be null here, so the view needs a background set in its
            // layout or style.
            getBackground().setLevel(1);
        } else {
            getBackground().setLevel(2);
        }
    }


    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25031, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        setChecked(!checked);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (PatchProxy.proxy(new Object[]{changedView, new Integer(visibility)}, this, changeQuickRedirect, false, 25027, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25028, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Passing the current value changes nothing and fires no callback, e.g. true while already
        // true.
        if (checked != this.checked) {
            this.checked = checked;
            updateBackground();
            if (checkedChangeListener != null) {
                // The button argument is always null, so listeners can only use the boolean.
                checkedChangeListener.onCheckedChanged(null, this.checked);
            }
        }

    }

    public void setInitialChecked(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25029, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike setChecked, it redraws even when the value is unchanged and never calls the
        // listener.
        this.checked = checked;
        updateBackground();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {

        this.checkedChangeListener = checkedChangeListener;
    }
}
