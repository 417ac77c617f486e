/*
 * Binds one class-introduction picture row. inflate builds the layout, attaches it to the parent
 * only when asked, and passes the root to bind. bind looks up the photo view and throws at once if
 * it is missing. The root must be a LinearLayout, because bind casts it.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/** View binding of layout/item_ko_detail_class_info: one picture of the class introduction. */
public final class ItemKoDetailClassInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SimpleDraweeView photo;

    private ItemKoDetailClassInfoBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKoDetailClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKoDetailClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view itself, so the returned root is
        // always the item view and never the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ko_detail_class_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKoDetailClassInfoBinding bind(@NonNull View rootView) {
        SimpleDraweeView photo = rootView.findViewById(R.id.photo);
        if (photo == null) {
            // A missing photo id throws with the id's resource name, so a layout that loses the
            // view fails on the first bind rather than at a later use.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.photo));
        }
        return new ItemKoDetailClassInfoBinding((LinearLayout) rootView, photo);
    }
}
