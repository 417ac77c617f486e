package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.askteacher.MyAskListViewModel;

/**
 * Abstract binding of activity_my_asklist: the list of my questions to teachers and the note shown
 * while it is empty.
 */
public abstract class ActivityMyAsklistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected MyAskListViewModel mVmodel;

    protected ActivityMyAsklistBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVmodel(@Nullable MyAskListViewModel Vmodel);

    @Nullable
    public MyAskListViewModel getVmodel() {
        return mVmodel;
    }
}
