/*
 * Declares the views of one transcript term and the three ways to obtain the binding. Both inflate
 * overloads build the view tree from tscript_fragment_list_item with the default binding
 * component. The bind method wraps a tree that was already inflated from that layout. Each public
 * view field is set once in the constructor and never changes after that.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/** One term of the transcript: its title (tscriptFgtTerm), the empty tip, a line, and the layout the score rows are added to. */
public abstract class TscriptFragmentListItemBinding extends ViewDataBinding {
    /**
     * This is slot 1 of the concrete binding, an inner view, and not the root.
     */
    @NonNull
    public final android.widget.LinearLayout layout;

    @NonNull
    public final android.widget.TextView tscriptFgtEmptyTips;

    /**
     * This holds the root view, slot 0, so it is a different view from layout.
     */
    @NonNull
    public final android.widget.LinearLayout tscriptFgtLayout;

    @NonNull
    public final android.view.View tscriptFgtLine;

    @NonNull
    public final android.widget.TextView tscriptFgtTerm;

    protected TscriptFragmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layout, android.widget.TextView tscriptFgtEmptyTips, android.widget.LinearLayout tscriptFgtLayout, android.view.View tscriptFgtLine, android.widget.TextView tscriptFgtTerm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.tscriptFgtEmptyTips = tscriptFgtEmptyTips;
        this.tscriptFgtLayout = tscriptFgtLayout;
        this.tscriptFgtLine = tscriptFgtLine;
        this.tscriptFgtTerm = tscriptFgtTerm;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static TscriptFragmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TscriptFragmentListItemBinding>inflateInternal(inflater, LayoutIds.tscript_fragment_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters until the caller adds it
     * somewhere.
     */
    @NonNull
    public static TscriptFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<TscriptFragmentListItemBinding>inflateInternal(inflater, LayoutIds.tscript_fragment_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from tscript_fragment_list_item, because the result is cast to this type.
     */
    public static TscriptFragmentListItemBinding bind(@NonNull View view) {
        return (TscriptFragmentListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.tscript_fragment_list_item);
    }
}
