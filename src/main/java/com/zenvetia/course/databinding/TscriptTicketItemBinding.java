/*
 * Declares the views of one admission-ticket tab and two bindable values, the ticket number and
 * the tab count. The values are stored in protected fields. Callers set them through the abstract
 * setters and read them back through the getters, which return the stored fields without touching
 * the views. Inflating and binding use tscript_ticket_item with the default binding component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/** One admission-ticket tab of the transcript page: the ticket number (or the not-added text), its indicator and the image that opens the ticket. */
public abstract class TscriptTicketItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View tscriptIndicator;

    @NonNull
    public final android.widget.TextView tscriptTicket;

    @NonNull
    public final android.widget.FrameLayout tscriptTicketImage;

    @NonNull
    public final android.widget.TextView tscriptTicketNumber;

    /**
     * This may be null, for a tab with no ticket, and the getter then returns null.
     */
    @Bindable
    protected String mTicketNumber;

    /** The number of tickets in the tab row; stored only. */
    @Bindable
    protected int mSize;

    protected TscriptTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View tscriptIndicator, android.widget.TextView tscriptTicket, android.widget.FrameLayout tscriptTicketImage, android.widget.TextView tscriptTicketNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tscriptIndicator = tscriptIndicator;
        this.tscriptTicket = tscriptTicket;
        this.tscriptTicketImage = tscriptTicketImage;
        this.tscriptTicketNumber = tscriptTicketNumber;
    }

    /**
     * This is abstract, so the concrete binding decides how a new value reaches
     * tscriptTicketNumber and when the rebind happens.
     */
    public abstract void setTicketNumber(@Nullable String ticketNumber);

    public abstract void setSize(int size);

    /**
     * This returns the last stored value, which is 0 until setSize is first called.
     */
    public int getSize() {
        return mSize;
    }

    @Nullable
    public String getTicketNumber() {
        return mTicketNumber;
    }

    @NonNull
    public static TscriptTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TscriptTicketItemBinding>inflateInternal(inflater, LayoutIds.tscript_ticket_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TscriptTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<TscriptTicketItemBinding>inflateInternal(inflater, LayoutIds.tscript_ticket_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tscript_ticket_item tree, or the cast fails.
     */
    public static TscriptTicketItemBinding bind(@NonNull View view) {
        return (TscriptTicketItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.tscript_ticket_item);
    }
}
