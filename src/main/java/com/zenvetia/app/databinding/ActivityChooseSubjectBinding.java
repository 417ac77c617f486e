/*
 * Declares the data-binding base for the subject-selection screen: it holds seven views as public
 * final fields and leaves the binding logic to a subclass.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ActivityChooseSubjectBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView subjectList;
    @NonNull
    public final TextView subjectText;
    @NonNull
    public final RelativeLayout subjectLayout;
    @NonNull
    public final TextView titleText;
    /**
     * The subclass passes the views found in the layout in this parameter order. _localFieldCount
     * sets how many observable slots the ViewDataBinding superclass reserves.
     */
    public ActivityChooseSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView confirmText, ImageView iconImage,
            RecyclerView subjectList, TextView subjectText, RelativeLayout subjectLayout,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.confirmText = confirmText;
        this.iconImage = iconImage;
        this.subjectList = subjectList;
        this.subjectText = subjectText;
        this.subjectLayout = subjectLayout;
        this.titleText = titleText;
    }
}
