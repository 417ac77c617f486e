/*
 * Extends RecyclerView so that when a child takes focus, the view's own OnFocusChangeListener
 * hears about the child and focused views rather than this container. The shorter constructors
 * chain to the three-argument one with null attributes and a zero default style.
 */
package com.zenvetia.course.ui.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScheduleRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ScheduleRecyclerView(Context context) {
        this(context, null);
    }

    public ScheduleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // When the redirect reports the call as supported, its handler replaces the body and the
        // method returns.
        if (PatchProxy.proxy(new Object[]{child, focused}, this, changeQuickRedirect, false, 24955, new Class[]{View.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.requestChildFocus(child, focused);
        // This runs after super, so focus has already moved. The listener gets the child as losing
        // focus before the focused view as gaining it.
        if (this.getOnFocusChangeListener() != null) {
            this.getOnFocusChangeListener().onFocusChange(child, false);
            this.getOnFocusChangeListener().onFocusChange(focused, true);
        }
    }
}
