/*
 * Declares the two bindable variables, a card entity and the home view model, that an
 * implementation of this layout reads, and passes the binding component, root view and
 * observable-slot count up to ViewDataBinding.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

public abstract class ViewCardExhibitionCoursearrangeBinding extends ViewDataBinding {

    @Bindable
    protected CardExhibitionEntity mCardExhibition;
    @Bindable
    protected HomeLearnPayUserViewModel mVmodel;
    public ViewCardExhibitionCoursearrangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ChangeQuickRedirect changeQuickRedirect;

}
