/*
 * Declares the one view of the section-choosing screen, the section list, which
 * ActivityChooseSectionBindingImpl passes in.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of activity_choose_section: the list of sections to post in.
 */
public abstract class ActivityChooseSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The Impl passes 0 as the local field count, as this layout watches no observables.
     */
    protected ActivityChooseSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
