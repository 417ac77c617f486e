/*
 * Declares the two text views of one score row and the ways to obtain the binding from
 * tscript_layout_child_view. Both inflate overloads use the default binding component. The bind
 * method wraps an existing tree, and the constructor sets both fields once.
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

/** One score row of a transcript term: the exam name and its score. */
public abstract class TscriptLayoutChildViewBinding extends ViewDataBinding {
    /**
     * This is slot 1 of the concrete binding. The score view next to it is slot 2.
     */
    @NonNull
    public final android.widget.TextView tscriptFgtName;

    @NonNull
    public final android.widget.TextView tscriptFgtScore;

    protected TscriptLayoutChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tscriptFgtName, android.widget.TextView tscriptFgtScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tscriptFgtName = tscriptFgtName;
        this.tscriptFgtScore = tscriptFgtScore;
    }

    /**
     * When attachToRoot is true, the row is added to root at once, which suits adding many rows to
     * one term layout.
     */
    @NonNull
    public static TscriptLayoutChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TscriptLayoutChildViewBinding>inflateInternal(inflater, LayoutIds.tscript_layout_child_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TscriptLayoutChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<TscriptLayoutChildViewBinding>inflateInternal(inflater, LayoutIds.tscript_layout_child_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view that was inflated from tscript_layout_child_view.
     */
    public static TscriptLayoutChildViewBinding bind(@NonNull View view) {
        return (TscriptLayoutChildViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.tscript_layout_child_view);
    }
}
