/*
 * Abstract base for ViewCardExhibitionPineappleBindingImpl. It holds the bindable view model and
 * card entity that the subclass assigns, and exposes the card name TextView as a public final
 * field.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

public abstract class ViewCardExhibitionPineappleBinding extends androidx.databinding.ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected HomeLearnPayUserViewModel viewModel;
    @Bindable
    protected CardExhibitionEntity cardExhibition;
    @NonNull
        public final android.widget.TextView cardNameText;


    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots;
     * the Impl passes 2.
     */
    public ViewCardExhibitionPineappleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView cardNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNameText = cardNameText;
    }

}
