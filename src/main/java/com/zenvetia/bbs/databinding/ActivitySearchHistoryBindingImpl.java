/*
 * Implements the search history binding by keeping a bit mask of pending work in mDirtyFlags and
 * applying it in executeBindings. Bit 0x1 is set when the observed keyword field changes, 0x2 when
 * setVmodel assigns a model, and 0x4 by invalidateAll. executeBindings copies and clears the mask
 * under the lock, pushes the keyword text into etSearch, passes whether it is non-empty to the
 * clear button's visibility helper, and rewires three click listeners to the model. Edits typed
 * into etSearch flow back through etSearchandroidTextAttrChanged into vmodel.keyword; that watcher
 * is installed only on a full invalidation.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;

import bindingutil.ViewUtils;
import app.search.SearchViewModel;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding  {
  /**
   * Patch hook checked at the top of invalidateAll, onFieldChange, setVariable, setVmodel and
   * executeBindings; a supported result replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that have ids but no binding expressions to their slots in the bindings array:
   * layout_top to 4 and layout_result to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Clear-input button taken from bindings slot 3; the base class exposes no field for it, so it
   * is held here.
   */
  @NonNull
  private final ImageButton mboundView3;

  /**
   * Each listener is created on the first bind with a non-null model and then reused, with
   * setValue retargeting it at each new model.
   */
  private OnClickListenerImpl2 mVmodelClearSearchContentAndroidViewViewOnClickListener;
  private OnClickListenerImpl mVmodelClickEditTextAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mVmodelFinishAndroidViewViewOnClickListener;

  // Writes the edited text back into vmodel.keyword
  private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onChange() {
      if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7867, new Class[]{}, Void.TYPE).isSupported) {
        return;
      }
      // The text is read first; if vmodel or its keyword field is null, the value is dropped and
      // nothing is written.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
      // localize variables for thread safety
      // vmodel != null
      boolean vmodelJavaLangObjectNull = false;
      // vmodel.keyword != null
      boolean vmodelSearchTextJavaLangObjectNull = false;
      // vmodel.keyword
      ObservableField<String> vmodelSearchText = null;
      // vmodel
      SearchViewModel vmodel = mVmodel;

      vmodelJavaLangObjectNull = (vmodel) != (null);
      if (vmodelJavaLangObjectNull) {
        vmodelSearchText = vmodel.keyword;

        vmodelSearchTextJavaLangObjectNull = (vmodelSearchText) != (null);
        if (vmodelSearchTextJavaLangObjectNull) {
          // Setting the field notifies its observers, which reaches onFieldChange for slot 0 and
          // marks bit 0x1 for another pass.
          vmodelSearchText.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, which
   * still selects every branch in executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 0 to 3 are the views tagged for binding; only these two id-only views need listing
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_top, 4);
    sViewsWithIds.put(ViewIds.layout_result, 5);
  }

  public ActivitySearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a 6-slot array: root at 0, cancel button 1, search field 2, clear button
      // 3, and the two id-only views at 4 and 5.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observable fields this binding tracks: the keyword field registered
      // at slot 0.
      super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[4]
      );
    // Clears the tags used to locate the bound views once the references are held.
    this.btnCancel.setTag(null);
    this.etSearch.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageButton) bindings[3];
    this.mboundView3.setTag(null);
    // Marks the root as belonging to this binding; invalidateAll then schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7862, new Class[]{}, Void.TYPE).isSupported) {
        return;
    }
    synchronized(this) {
        // Plain assignment rather than OR is enough, because every mask tested in executeBindings
        // includes 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] args = new Object[]{localFieldId, object, fieldId};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 7865, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (proxyResult.isSupported){
        return (boolean) proxyResult.result;
    }
    // Only local field 0, vmodel.keyword, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeVmodelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmodelSearchText(androidx.databinding.ObservableField<java.lang.String> VmodelSearchText, int fieldId) {
      // Only whole-object notifications mark bit 0x1. Returning true tells the base class a rebind
      // is needed.
      if (fieldId == BindingIds._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 7863, new Class[]{int.class, Object.class}, boolean.class);
    if (proxyResult.isSupported){
        return (boolean) proxyResult.result;
    }
      boolean variableSet = true;
      // Unknown variable ids are ignored and reported as not set.
      if (BindingIds.vmodel == variableId) {
          setVmodel((SearchViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVmodel(@Nullable SearchViewModel Vmodel) {
    if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 7864, new Class[]{SearchViewModel.class}, Void.TYPE).isSupported) {
        return;
    }
    // The model is stored before the flag is raised, so the pass that the flag triggers reads the
    // new value.
    this.mVmodel = Vmodel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Observers of the bindable vmodel property are told first; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BindingIds.vmodel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7866, new Class[]{}, Void.TYPE).isSupported) {
        return;
    }
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // vmodel.keyword.get() != null
    boolean vmodelGetSearchTextJavaLangObjectNull = false;
    // vmodel
    SearchViewModel vmodel = mVmodel;
    // vmodel != null
    boolean boolean_ = false;
    OnClickListenerImpl vmodelClickEditTextAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
    // vmodel.keyword.get().length() > 0
    boolean vmodelGetSearchTextLength0104761676 = false;
    OnClickListenerImpl1 vmodelFinishAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
    // vmodel.keyword.get()
    java.lang.String vmodelSearchTextGet1 = null;
    // vmodel.keyword
    ObservableField<String> vmodelSearchText = null;
    OnClickListenerImpl2 vmodelClearSearchContentAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;


    // Mask 0x7 matches a keyword change, a new model or a full invalidation. Example: a keyword
    // edit sets only 0x1, so this block runs but the 0x6 listener block does not.
    if ((dirtyFlags & 0x7L) != 0) {


        if (vmodel != null) {
            vmodelSearchText = vmodel.keyword;
        }
        // Re-registers slot 0 on the current keyword field; with a null model it passes null, so
        // the previous field stops being observed.
        updateRegistration(0, vmodelSearchText);


        if (vmodelSearchText != null) {
            vmodelSearchTextGet1 = vmodelSearchText.get();
        }


        vmodelGetSearchTextJavaLangObjectNull = (vmodelSearchTextGet1) != (null);
        if (vmodelGetSearchTextJavaLangObjectNull) {


            // Stays false for a null or empty keyword; for example, "ab" has length 2 and gives
            // true.
            vmodelGetSearchTextLength0104761676 = (((vmodelSearchTextGet1).length()) > (0));
        }
    }
    // Listeners depend only on the model object, so they are rebuilt on 0x2 or 0x4 but not on a
    // keyword change.
    if ((dirtyFlags & 0x6L) != 0) {



        if ((vmodel) != (null)) {
            boolean_ = true;
        }
        if (boolean_) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model this branch is skipped, the locals stay null, and the views
                // below receive null listeners.
                vmodelClickEditTextAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mVmodelClickEditTextAndroidViewViewOnClickListener == null) ? (mVmodelClickEditTextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmodelClickEditTextAndroidViewViewOnClickListener).setValue(vmodel));
            }
            if ((dirtyFlags & 0x6L) != 0) {

                vmodelFinishAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mVmodelFinishAndroidViewViewOnClickListener == null) ? (mVmodelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmodelFinishAndroidViewViewOnClickListener).setValue(vmodel));
            }
            if ((dirtyFlags & 0x6L) != 0) {

                vmodelClearSearchContentAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mVmodelClearSearchContentAndroidViewViewOnClickListener == null) ? (mVmodelClearSearchContentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmodelClearSearchContentAndroidViewViewOnClickListener).setValue(vmodel));
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Cancel calls hideHistory, the search field calls onInputClicked, and the clear button
        // calls clearInput on the model.
        this.btnCancel.setOnClickListener(vmodelFinishAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        this.etSearch.setOnClickListener(vmodelClickEditTextAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(vmodelClearSearchContentAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs on any of the three bits, so both the initial bind and every keyword change refresh
        // the text and the clear button flag.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmodelSearchTextGet1);
        ViewUtils.setVisible(this.mboundView3, vmodelGetSearchTextLength0104761676);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Installed only when bit 0x4 is set, meaning at construction and on later invalidateAll
        // calls, not on keyword or model changes.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
          private SearchViewModel value;
          @Override
          public void onClick(android.view.View arg0) {
              if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 7868, new Class[]{View.class}, Void.TYPE).isSupported) {
                  return;
              }
            // value is never null here, because setValue hands back null for a null model and no
            // listener gets attached.
            this.value.onInputClicked(arg0); 
          }

        public OnClickListenerImpl setValue(SearchViewModel value) {
              this.value = value;
              // Returning null for a null model lets the caller clear a view's listener in the
              // same expression.
              return value == null ? null : this;
        }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
          private SearchViewModel value;
          @Override
          public void onClick(android.view.View arg0) {
              if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 7869, new Class[]{View.class}, Void.TYPE).isSupported) {
                  return;
              }
            this.value.hideHistory(arg0); 
          }

        public OnClickListenerImpl1 setValue(SearchViewModel value) {
              this.value = value;
              return value == null ? null : this;
        }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
          private SearchViewModel value;
          @Override
          public void onClick(android.view.View arg0) {
              if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 7870, new Class[]{View.class}, Void.TYPE).isSupported) {
                  return;
              }
            this.value.clearInput(arg0); 
          }

        public OnClickListenerImpl2 setValue(SearchViewModel value) {
              this.value = value;
              return value == null ? null : this;
        }
  }
}
