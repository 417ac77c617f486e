package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Data binding of activity_prepare_info (the exam-prep materials page): its header picture, which
 * opens the teacher-code mini program.
 */
public abstract class ActivityPrepareInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView headerImage;

    public ActivityPrepareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
    }
}
