/*
 * Turns an EditText into a field with a clear button: the right compound drawable serves as the
 * icon, shown only while the view has focus and holds text, and a tap released on it empties the
 * field. The constructors funnel into the three-argument one, which prepares the icon and
 * registers the view as its own focus listener and text watcher. onFocusChange and onTextChanged
 * then toggle the icon through setClearIconVisible, and onTouchEvent finds taps by checking that
 * same slot.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.DrawableResources;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Drawable clearIcon;
    /**
     * Last focus state from onFocusChange; onTextChanged reads it so that text changes in an
     * unfocused field do not reveal the icon.
     */
    private boolean hasFocus;

    public ClearEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    /**
     * Empty: only onTextChanged is used, but TextWatcher requires all three callbacks.
     */
    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ClearEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initClearIcon();
    }

    private void initClearIcon() {
        // Each method starts with this PatchProxy check; when its result reports isSupported, the
        // method returns at once (with proxy.result where it returns a value) and the body below
        // is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17067, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An icon already in the right slot is kept; only when that slot is empty is the selector
        // resource loaded instead.
        this.clearIcon = getCompoundDrawables()[2];
        if (this.clearIcon == null) {
            this.clearIcon = getResources().getDrawable(DrawableResources.edittext_delete_selector);
        }
        // setCompoundDrawables draws each drawable within its existing bounds, so the icon needs
        // these intrinsic-size bounds set or it would not show.
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // A later setOnFocusChangeListener call on this view replaces this listener, and the icon
        // would then stop following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void onFocusChange(View view, boolean z) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17069, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.hasFocus = z;
        if (z) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (PatchProxy.proxy(new Object[]{charSequence, new Integer(i), new Integer(i2), new Integer(i3)}, this, changeQuickRedirect, false, 17071, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.hasFocus) {
            setClearIconVisible(charSequence.length() > 0);
        }
    }

    // A tap released over the right-hand clear icon empties the text.
    public boolean onTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 17068, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The x range is the right drawable's area: width 300, padding 10
        // and a 40-wide icon give totalPaddingRight 50 and a hit range of 250 to 290. A hidden
        // icon leaves slot 2 null, so it can't be tapped.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null && motionEvent.getX() > ((float) (getWidth() - getTotalPaddingRight())) && motionEvent.getX() < ((float) (getWidth() - getPaddingRight()))) {
            // Clearing fires onTextChanged with empty text, which hides the icon while focused.
            setText("");
        }
        // The event still reaches the superclass so cursor placement and focus handling go on as
        // usual.
        return super.onTouchEvent(motionEvent);
    }

    public void setClearIconVisible(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17070, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the right slot changes; the left, top and bottom drawables (slots 0, 1 and 3) are
        // passed back as they are.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], z ? this.clearIcon : null, getCompoundDrawables()[3]);
    }
}
