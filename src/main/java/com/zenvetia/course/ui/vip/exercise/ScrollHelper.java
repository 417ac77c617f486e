/*
 * Abstract base for a scroll handler tied to one view and an integer type. Subclasses decide what
 * they can handle and implement dragging, flinging and per-frame scrolling against an
 * OverScroller, reporting through ScrollState. The constructor creates that state object once; the
 * base class only stores and returns the type and the view.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.view.View;
import android.widget.OverScroller;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ScrollHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int type;
    private View view;
    protected ScrollState state;

    public abstract boolean canHandle(int i);

    public abstract void computeScroll(OverScroller overScroller, int i, int i2);

    public abstract void fling(OverScroller overScroller, int i, int i2);

    public abstract ScrollState obtainState(int i, int i2);

    public abstract boolean onDrag(int i, float f);

    public ScrollHelper(int type, View view) {
        this.type = type;
        this.view = view;
        this.state = new ScrollState();
    }

    public int getType() {
        return this.type;
    }

    public View getView() {
        return this.view;
    }

    /**
     * Plain holder with public fields that the base class never writes; subclasses fill it through
     * the protected state field.
     */
    public static final class ScrollState {
        public int offset;
        public int position;
        public boolean finished;
    }
}
