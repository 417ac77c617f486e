/*
 * Binds the instalment list layout to its single RecyclerView. Both inflate variants end in bind,
 * which finds that view by id or throws. The private constructor means every instance holds a
 * non-null list view.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/** View binding of layout/activity_instalment_list: the list of instalment channels. */
public final class ActivityInstalmentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityInstalmentListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstalmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstalmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually, so bind gets the layout root and not the
        // parent. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_instalment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstalmentListBinding bind(@NonNull View rootView) {
        // Looks up the app-wide R.id.recyclerView. A missing view produces a NullPointerException
        // that names the resource.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        // Casting the root to LinearLayout fails with a ClassCastException if the layout's root is
        // another type.
        return new ActivityInstalmentListBinding((LinearLayout) rootView, recyclerView);
    }
}
