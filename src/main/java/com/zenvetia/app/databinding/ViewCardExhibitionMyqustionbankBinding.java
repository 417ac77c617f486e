package com.zenvetia.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

/**
 * Base of the question-bank card (R.layout.view_card_exhibition_myqustionbank), with a bindable view
 * model and card entity; the views are private to the Impl.
 */
public abstract class ViewCardExhibitionMyqustionbankBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected HomeLearnPayUserViewModel viewModel;
    @Bindable
    protected CardExhibitionEntity cardExhibition;

    public ViewCardExhibitionMyqustionbankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
