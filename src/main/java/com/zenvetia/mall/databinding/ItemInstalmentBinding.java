/*
 * View binding for item_instalment. bind looks up the icon, info and title views by id under the
 * given root, which the caller must already have inflated. If any of them is absent, bind throws
 * NullPointerException naming the resource id. Otherwise it wraps the three views together with
 * the root, which must be a LinearLayout.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/** View binding of layout/item_instalment: the views the rows look up, found by id. */
public final class ItemInstalmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView title;

    private ItemInstalmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.info = info;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind.
        return rootView;
    }

    /**
     * findViewById searches the root and its descendants and takes the first match; the lookups
     * run in order, so the first absent view throws and the later ones are never looked up.
     */
    @NonNull
    public static ItemInstalmentBinding bind(@NonNull View rootView) {
        ImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
        }
        TextView info = rootView.findViewById(R.id.info);
        if (info == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.info));
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        // A root that is not a LinearLayout fails here with ClassCastException, after all three
        // views were found.
        return new ItemInstalmentBinding((LinearLayout) rootView, icon, info, title);
    }
}
