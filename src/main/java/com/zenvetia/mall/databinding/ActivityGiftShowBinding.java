/*
 * Declares the typed view fields and the bindable payGiftActivity variable for the gift display
 * screen. How the entity reaches the views is left to a subclass, which implements
 * setPayGiftActivity. The constructor passes the binding component, the root and the count of
 * observed local fields to ViewDataBinding, then stores each view it is given.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity;

public abstract class ActivityGiftShowBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected PayGiftActivityEntity payGiftActivity;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final IncludeGiftShowBinding includeGiftShow;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Button okButton;
    @NonNull
    public final TextView timeText;

    /**
     * The views arrive already located by the subclass. Their parameter order differs from the
     * field order, with okButton second.
     */
    public ActivityGiftShowBinding(Object bindingComponent, View rootView, int localFieldCount,
            ImageView closeButton, Button okButton,
            IncludeGiftShowBinding includeGiftShow,
                                      RelativeLayout layoutBottom, TextView nameText, TextView timeText
                                      ) {
        super(bindingComponent, rootView, localFieldCount);
        this.closeButton = closeButton;
        this.okButton = okButton;
        this.includeGiftShow = includeGiftShow;
        this.layoutBottom = layoutBottom;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setPayGiftActivity(@Nullable PayGiftActivityEntity payGiftActivityEntity);
}
