/*
 * Binds a HomePracticeViewModel to the practice header: the province name goes to firstTextView
 * and the subject name to secondTextView. Both views' visibility is set from the negation of
 * viewModel.isLoggedIn(), and clicks open the city or subject chooser. Setters and
 * observable-field callbacks set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Each public method
 * first offers the call to Robust's PatchProxy and returns early when a patch reports that it
 * handled it.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ui.main.HomePracticeViewModel;

import bindingutil.ViewUtils;

public class IncludeClassPracticeHeaderLayoutBindingImpl extends IncludeClassPracticeHeaderLayoutBinding implements DelegatingClickListener.ClickCallback {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
      static {
    includedLayouts = null;
  }

  @Nullable
  private static final SparseIntArray viewIdMap;
      static {
    viewIdMap = null;
  }

  /**
   * Bits: 0x1 means the province-name field changed, 0x2 the subject-name field changed, 0x4 the
   * viewModel was replaced, and 0x8 a full invalidation. The value starts at -1, so every bit is
   * set until the constructor's invalidateAll overwrites it with 0x8.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener firstClickListener;
  @Nullable
  private final android.view.View.OnClickListener secondClickListener;

  public IncludeClassPracticeHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // mapBindings collects 3 views: index 0 is the root LinearLayout, and indices 1 and 2 are the
    // two TextViews. The private constructor relies on that order.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
  }
  private IncludeClassPracticeHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2 reserves the two observable slots that executeBindings fills with
    // updateRegistration(0, …) and updateRegistration(1, …).
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Once a view has been captured, the tag that mapBindings used to find it is cleared.
    this.firstTextView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondTextView.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new DelegatingClickListener(this, 1);
    secondClickListener = new DelegatingClickListener(this, 2);
    // Marks the first bind as pending, so the listeners, visibility and both texts are all set on
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1107,
        new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone matches every mask in executeBindings (0xf, 0xd, 0xc,
        // 0xe, 0x8), so it forces a full rebind.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, means a rebind is still owed.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1108, new Class[]{int.class, Object.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean)proxyResult.result;
    }
      boolean variableSet = true;
    // 411 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
    // false, telling the caller the variable is not part of this layout.
    if (411 == variableId) {
      setViewModel((HomePracticeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * 设置ViewModel
   */
  @Override
  public void setViewModel(@Nullable HomePracticeViewModel viewModel) {
    if (PatchProxy.proxy(new Object[]{viewModel},
        this, changeQuickRedirect, false, 1109, new Class[]{HomePracticeViewModel.class}, void.class).isSupported) {
      return;
    }
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new view model refreshes both texts and the
        // visibility but does not reattach the listeners.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(411);
    super.requestRebind();
  }

  /**
   * OnField发生改变
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 1110, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean)proxyResult.result;
    }
    // localFieldId is the slot given to updateRegistration: 0 holds the province-name field and 1
    // the subject-name field. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return setTitleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return setSubtitleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean setTitleDirty(androidx.databinding.ObservableField<java.lang.String> ProvinceName, int fieldId) {
      // An ObservableField notifies with fieldId 0 when its value is set, so only that case marks
      // the text dirty. Returning true tells the base class a rebind is needed.
      if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean setSubtitleDirty(androidx.databinding.ObservableField<java.lang.String> subjectName2, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1111,
        new Class[0], void.class).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String viewModelProvinceNameGet = null;
    java.lang.String viewModelGetSubjectName2Get = null;
    boolean isLoggedIn = false;
    boolean viewModelIsLoggedIn = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelProvinceName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubjectName2 = null;
    com.zenvetia.app.ui.main.HomePracticeViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.provinceName
                    viewModelProvinceName = viewModel.getProvinceName();
                }
                // Moves slot 0's listener to the current field and drops it from any previous one.
                // With a null model, null is registered and the text becomes null.
                updateRegistration(0, viewModelProvinceName);


                if (viewModelProvinceName != null) {
                    // read viewModel.provinceName.get()
                    viewModelProvinceNameGet = viewModelProvinceName.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoggedIn()
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }


                // read !viewModel.isLoggedIn()
                isLoggedIn = !viewModelIsLoggedIn;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.subjectName2
                    viewModelSubjectName2 = viewModel.getSubjectName();
                }
                updateRegistration(1, viewModelSubjectName2);


                if (viewModelSubjectName2 != null) {
                    // read viewModel.subjectName2.get()
                    viewModelGetSubjectName2Get = viewModelSubjectName2.get();
                }
        }
    }

    // The listeners are fixed at construction, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

        this.firstTextView.setOnClickListener(firstClickListener);
        this.secondTextView.setOnClickListener(secondClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ViewUtils.setVisible(this.firstTextView, isLoggedIn);
        ViewUtils.setVisible(this.secondTextView, isLoggedIn);
    }
    // Example: a province-name change sets only 0x1, which matches 0xd but not 0xc or 0xe, so only
    // firstTextView's text is rewritten.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelProvinceNameGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelGetSubjectName2Get);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      Object[] objects = new Object[]{sourceId,callbackArg_0};
      if(PatchProxy.proxy(objects,this,changeQuickRedirect,false,1112,new Class[]{int.class,android.view.View.class},Void.TYPE).isSupported) {
        return;
      }
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.zenvetia.app.ui.main.HomePracticeViewModel viewModel = null;


      // sourceId 1 comes from firstClickListener and 2 from secondClickListener. The model is read
      // at click time, and a click while it is null does nothing.
      switch(sourceId) {
        // #1 - first callback
        case 1:
            viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.openCitySelect();
            }
            break;
        // #2 - second callback
        case 2:
            viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.openSubjectChooser();
            }
            break;
      }
  }
}
