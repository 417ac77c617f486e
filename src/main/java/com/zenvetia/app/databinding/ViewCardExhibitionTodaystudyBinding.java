/*
 * Abstract ViewDataBinding base that holds a bindable view model and CardExhibitionEntity for
 * subclasses, and passes their observable slot count straight to the base class; it declares no
 * views of its own.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

public abstract class ViewCardExhibitionTodaystudyBinding extends androidx.databinding.ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected HomeLearnPayUserViewModel viewModel;
    @Bindable
    protected CardExhibitionEntity cardExhibition;

    public ViewCardExhibitionTodaystudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }

}
