/*
 * Base data binding for the universal card layout: it holds the bindable view model and card
 * entity that the generated subclass reads, and exposes the card name text view as a public field.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

public abstract class ViewCardExhibitionUniversalBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected HomeLearnPayUserViewModel mVmodel;
    @Bindable
    protected CardExhibitionEntity mCardEntity;
    @NonNull
    public final TextView cardNameTextView;

    /**
     * The subclass passes the view at binding index 3 as cardNameTextView; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public ViewCardExhibitionUniversalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNameTextView = cardNameTextView;
    }
}
