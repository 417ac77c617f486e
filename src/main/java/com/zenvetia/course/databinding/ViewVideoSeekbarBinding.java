/*
 * Declares the seek bar layout's three views and the ways to obtain the binding from
 * view_video_seekbar. Both inflate overloads use the default binding component, and bind wraps an
 * existing tree. There are no variables, so the owner of the binding drives the views directly
 * through the fields.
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

/** The short-video seek bar (VideoSeekBar): the dot layer and the back and front seek bars; views only. */
public abstract class ViewVideoSeekbarBinding extends ViewDataBinding {
    /**
     * The concrete binding fills this from slot 1, the back bar from slot 2 and the front bar from
     * slot 3.
     */
    @NonNull
    public final android.widget.FrameLayout layoutDot;

    /**
     * There are two SeekBar views, back and front, which a caller updates one at a time.
     */
    @NonNull
    public final android.widget.SeekBar seekbarBack;

    @NonNull
    public final android.widget.SeekBar seekbarFront;

    protected ViewVideoSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutDot, android.widget.SeekBar seekbarBack, android.widget.SeekBar seekbarFront) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDot = layoutDot;
        this.seekbarBack = seekbarBack;
        this.seekbarFront = seekbarFront;
    }

    /**
     * When attachToRoot is true, the seek bar is added to root at once and the returned binding
     * still refers to its own root.
     */
    @NonNull
    public static ViewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewVideoSeekbarBinding>inflateInternal(inflater, LayoutIds.view_video_seekbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVideoSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewVideoSeekbarBinding>inflateInternal(inflater, LayoutIds.view_video_seekbar, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view_video_seekbar tree, or the cast fails.
     */
    public static ViewVideoSeekbarBinding bind(@NonNull View view) {
        return (ViewVideoSeekbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.view_video_seekbar);
    }
}
