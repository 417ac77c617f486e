/*
 * Declares the view fields and the model variable of the ask-teacher detail screen;
 * ActivityAskteacherDetailBindingImpl passes the views into the constructor and does the binding
 * work.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel;
import com.zenvetia.core.PostRecyclerView;

/**
 * Abstract binding of activity_askteacher_detail: the answer list, the toolbar over it (its
 * title shown when the model says so) and its back button.
 */
public abstract class ActivityAskteacherDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout layoutToolbar;
    @NonNull
    public final PostRecyclerView recyclerView;
    /**
     * Held here so getVmodel can read it; the subclass's setVmodel writes it and asks for a
     * rebind.
     */
    @Bindable
    protected AskTeacherDetailViewModel mVmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 1,
     * for the title flag.
     */
    protected ActivityAskteacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, RelativeLayout layoutToolbar, PostRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setVmodel(@Nullable AskTeacherDetailViewModel Vmodel);

    @Nullable
    public AskTeacherDetailViewModel getVmodel() {
        return mVmodel;
    }
}
