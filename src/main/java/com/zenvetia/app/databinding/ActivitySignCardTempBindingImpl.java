/*
 * Binds the sign card layout to a SignCardViewModel and a SignCardActivity. Setting either
 * variable, or a change in one of four observed string fields, ORs a bit into dirtyFlags and leads
 * to a rebind. executeBindings later takes and clears the flags and refreshes only the views whose
 * bits were set. Bits 0x1 to 0x8 track the english day, continue-sign day, current month and
 * current day fields, 0x10 the view model, 0x20 the activity, and 0x40 a full invalidation. Many
 * methods first hand their call to Robust's PatchProxy and return early when a patch handles it.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.signin.SignCardActivity;
import com.zenvetia.app.ui.signin.SignCardViewModel;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

@SuppressWarnings("unchecked")
public class ActivitySignCardTempBindingImpl extends ActivitySignCardTempBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * No included layouts, so mapBindings gets null for that argument.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids of views that carry no binding expression but still get fields to slots 8 to 17 of
   * the bindings array; slots 0 to 7 are the tagged views that the constructor untags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sl_sign, 8);
    sViewsWithIds.put(R.id.fl_sign_head, 9);
    sViewsWithIds.put(R.id.rl_sign_code, 10);
    sViewsWithIds.put(R.id.img_sign, 11);
    sViewsWithIds.put(R.id.sdv_sign_bg, 12);
    sViewsWithIds.put(R.id.ll_current_day, 13);
    sViewsWithIds.put(R.id.rl_sign_toolbar, 14);
    sViewsWithIds.put(R.id.iv_back, 15);
    sViewsWithIds.put(R.id.tv_title, 16);
    sViewsWithIds.put(R.id.view_no_network, 17);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40, which
   * every mask in executeBindings contains.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final RelativeLayout backLayout;
  @NonNull
  private final TextView mboundView1;
  @Nullable
  private ActivitySignCardTempBindingImpl.BackClickListener backListener;
  @Nullable
  private ActivitySignCardTempBindingImpl.DownloadClickListener downloadListener;
  @Nullable
  private ActivitySignCardTempBindingImpl.ForwardClickListener forwardListener;

  public ActivitySignCardTempBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 18 slots, indices 0 to 17, covering the eight tagged views and the ten ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivitySignCardTempBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // signCodeLayout comes from slot 0; the 4 is the number of observable local fields, matching
    // the four cases in onFieldChange.
    super(bindingComponent, root, 4, (FrameLayout) bindings[9], (ImageView) bindings[11],
        (ImageView) bindings[15], (ImageView) bindings[6], (ImageView) bindings[7],
        (LinearLayout) bindings[13], (RelativeLayout) bindings[0], (RelativeLayout) bindings[10],
        (RelativeLayout) bindings[14], (SimpleDraweeView) bindings[12], (ScrollView) bindings[8],
        (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[16], (ZenvetiaNoNetworkLayout) bindings[17]);
    // Clears the tags that located these views during mapBindings; the views stay reachable
    // through their fields.
    this.downloadButton.setTag(null);
    this.forwardButton.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.backLayout = (RelativeLayout) bindings[5];
    this.backLayout.setTag(null);
    this.signCodeLayout.setTag(null);
    this.englishDayView.setTag(null);
    this.currentDayView.setTag(null);
    this.currentMonthView.setTag(null);
    // Tags the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, so the views get values even
    // before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // PatchProxy.proxy receives the arguments, this object, changeQuickRedirect and method number
    // 574; when isSupported is true the body below is skipped.
    if (PatchProxy.proxy(new Object[0], this,
        changeQuickRedirect, false,
        574, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized (this) {
      // Assignment rather than OR: pending bits are replaced by 0x40, which every mask in
      // executeBindings contains, so the full pass still covers them.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any bit set, including 0x40, means executeBindings still has work to do.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this,
        changeQuickRedirect, false, 575, new Class[]{int.class, Object.class},
        boolean.class);
    if (patchProxyResult.isSupported) {
      // When a patch handles the call, its Boolean result is returned in place of the lookup
      // below.
      return (Boolean) patchProxyResult.result;
    }
    boolean variableSet = true;
    // 401 selects setViewModel and 4 selects setActivity, the same ids each setter passes to
    // notifyPropertyChanged; a value of the wrong type fails the cast with ClassCastException, and
    // any other id returns false.
    if (401 == variableId) {
      setViewModel((SignCardViewModel) variable);
    } else if (4 == variableId) {
      setActivity((SignCardActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable SignCardActivity Activity) {
    if (PatchProxy.proxy(new Object[]{Activity}, this,
        changeQuickRedirect, false,
        577, new Class[]{SignCardActivity.class}, void.class).isSupported) {
      return;
    }
    // Null is accepted; executeBindings then leaves the listener locals null and removes the click
    // listeners.
    this.activity = Activity;
    synchronized (this) {
      // Bit 0x20 falls only in mask 0x60, so an activity change refreshes the click listeners and
      // no text.
      dirtyFlags |= 0x20L;
    }
    // Notifies this binding's property observers of id 4 before the rebind is requested.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setViewModel(@Nullable SignCardViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this,
        changeQuickRedirect, false,
        576, new Class[]{SignCardViewModel.class}, void.class).isSupported) {
      return;
    }
    // A new view model, even null, makes all four text blocks reread their fields, because bit
    // 0x10 is in masks 0x51, 0x52, 0x54 and 0x58.
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(401);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] objArr = new Object[]{localFieldId, object, fieldId};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this,
        changeQuickRedirect, false, 578, new Class[]{int.class, Object.class, int.class},
        boolean.class);
    if (patchProxyResult.isSupported) {
      return (Boolean) patchProxyResult.result;
    }
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 english day, 1
    // continue-sign day, 2 current month, 3 current day; an unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onEnglishDayChanged((ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onContinueSignDayChanged((ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onCurrentMonthChanged((ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onCurrentDayChanged((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onEnglishDayChanged(ObservableField<java.lang.String> observableField,
      int fieldId) {
    // Only fieldId 0, the whole-object change that ObservableField reports from set, dirties the
    // view; other ids are ignored.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0x1 reruns only the english day block; returning true makes ViewDataBinding schedule a
      // rebind.
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onContinueSignDayChanged(ObservableField<java.lang.String> observableField,
      int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0x2 reruns only the continue-sign day block.
      dirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean onCurrentMonthChanged(ObservableField<java.lang.String> observableField,
      int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0x4 reruns only the current month block.
      dirtyFlags |= 0x4L;
    }
    return true;
  }

  private boolean onCurrentDayChanged(ObservableField<java.lang.String> observableField,
      int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0x8 reruns only the current day block.
      dirtyFlags |= 0x8L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this,
        changeQuickRedirect, false,
        579, new Class[0], void.class).isSupported) {
      // Method number 579; a patch that handles the call skips this pass and leaves dirtyFlags as
      // they are.
      return;
    }
    long dirtyFlags;
    // Reading and clearing under the lock means a change during this pass sets fresh bits for the
    // next pass and is not lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String continueSignDayGet = null;
    BackClickListener activityOnBackAndroidViewViewOnClickListener = null;
    java.lang.String englishDayGet = null;
    java.lang.String curruentStr = null;
    java.lang.String curruentDayGet = null;
    ForwardClickListener activityOnForwardAndroidViewViewOnClickListener = null;
    java.lang.String curruentMonthGet = null;
    DownloadClickListener activityOnDownloadAndroidViewViewOnClickListener = null;

    // Reads each variable once so the whole pass uses one view model and one activity.
    SignCardViewModel viewModel = this.viewModel;
    SignCardActivity activity = this.activity;
    java.lang.String curruentMonth = null;

    // 0x5f is the union of the four text masks; when only the activity changed (0x20) all
    // view-model reads are skipped.
    if ((dirtyFlags & 0x5fL) != 0) {
      if ((dirtyFlags & 0x51L) != 0) {
        ObservableField<java.lang.String> englishDay = null;
        if (viewModel != null) {
          //  read englishDay
          englishDay = viewModel.englishDay;
        }
        // Moves the slot 0 listener onto the current field, off any field of an earlier view
        // model; a null field clears the slot.
        updateRegistration(0, englishDay);
        if (englishDay != null) {
          englishDayGet = englishDay.get();
        }
      }
      if ((dirtyFlags & 0x52L) != 0) {
        ObservableField<java.lang.String> continueSignDay = null;
        if (viewModel != null) {
          //  read continueSignDay
          continueSignDay = viewModel.continueSignDay;
        }
        updateRegistration(1, continueSignDay);
        if (continueSignDay != null) {
          continueSignDayGet = continueSignDay.get();
        }
      }
      if ((dirtyFlags & 0x54L) != 0) {
        ObservableField curruentMonthField = null;
        if (viewModel != null) {
          //  read curruentMonth
          curruentMonthField = viewModel.curruentMonth;
        }
        updateRegistration(2, curruentMonthField);
        if (curruentMonthField != null) {
          curruentMonth = (java.lang.String) curruentMonthField.get();
        }
        // Appends a slash to the month, so "05" shows as "05/"; with no view model or an empty
        // field the result is "null/".
        curruentMonthGet = curruentMonth + "/";
      }
      if ((dirtyFlags & 0x58L) != 0) {
        ObservableField<java.lang.String> curruentDay = null;
        if (viewModel != null) {
          //  read curruentDay
          curruentDay = viewModel.curruentDay;
        }
        updateRegistration(3, curruentDay);
        if (curruentDay != null) {
          curruentDayGet = curruentDay.get();
        }
        // The day text is passed on unchanged and stays null when the view model or field is
        // absent.
        curruentStr = curruentDayGet;
      }
    }
    // Bit 0x20 or 0x40: rebuild the three click listeners for the current activity.
    if ((dirtyFlags & 0x60L) != 0) {

      // With a null activity the three locals stay null, so the block below removes the click
      // listeners.
      if (activity != null) {
        // read SignCardActivity::onBack
        activityOnBackAndroidViewViewOnClickListener = (backListener == null) ?
            (backListener = new BackClickListener())
                : backListener;
        // withActivity puts the activity into the cached listener and returns it, so one listener
        // object per button is reused across rebinds.
        activityOnBackAndroidViewViewOnClickListener =
            activityOnBackAndroidViewViewOnClickListener.withActivity(activity);
        // read SignCardActivity::onForward
        activityOnForwardAndroidViewViewOnClickListener = (forwardListener == null) ?
            (forwardListener = new ForwardClickListener())
                : forwardListener;
        activityOnForwardAndroidViewViewOnClickListener =
            activityOnForwardAndroidViewViewOnClickListener.withActivity(activity);
        // read SignCardActivity::onDownload
        activityOnDownloadAndroidViewViewOnClickListener = (downloadListener == null) ?
            (downloadListener = new DownloadClickListener())
                : downloadListener;
        activityOnDownloadAndroidViewViewOnClickListener =
            activityOnDownloadAndroidViewViewOnClickListener.withActivity(activity);
      }
    }
    // Applies the rebuilt listeners, or null, to the download, forward and back views.
    if ((dirtyFlags & 0x60L) != 0) {

      this.downloadButton.setOnClickListener(activityOnDownloadAndroidViewViewOnClickListener);
      this.forwardButton.setOnClickListener(activityOnForwardAndroidViewViewOnClickListener);
      this.backLayout.setOnClickListener(activityOnBackAndroidViewViewOnClickListener);
    }
    // Each text view is written only when its own field bit, the view model bit or 0x40 is set;
    // for example flags 0x4 update only currentMonthView.
    if ((dirtyFlags & 0x52L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the text is unchanged.
      TextViewBindingAdapter.setText(this.mboundView1, continueSignDayGet);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      TextViewBindingAdapter.setText(this.englishDayView, englishDayGet);
    }
    if ((dirtyFlags & 0x58L) != 0) {

      TextViewBindingAdapter.setText(this.currentDayView, curruentStr);
    }
    if ((dirtyFlags & 0x54L) != 0) {

      TextViewBindingAdapter.setText(this.currentMonthView, curruentMonthGet);
    }
  }
  // Listener Stub Implementations
  public static class BackClickListener implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by withActivity; onClick calls onBack on it.
     */
    private SignCardActivity activity;

    public BackClickListener withActivity(SignCardActivity activity) {
      this.activity = activity;
      // Null for a null activity, so the caller sets no listener instead of one without a target.
      return (activity == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Method number 580; when a patch handles the click, onBack is not called.
      if (PatchProxy.proxy(new Object[]{arg0}, this,
          changeQuickRedirect, false,
          580, new Class[]{View.class}, void.class).isSupported) {
        return;
      }
      this.activity.onBack(arg0);
    }
  }
  public static class ForwardClickListener implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by withActivity; onClick forwards the view to onForward on it.
     */
    private SignCardActivity activity;

    public ForwardClickListener withActivity(SignCardActivity activity) {
      this.activity = activity;
      // Null for a null activity, so the forward button gets no listener.
      return (activity == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this,
          changeQuickRedirect, false,
          581, new Class[]{View.class}, void.class).isSupported) {
        return;
      }
      this.activity.onForward(arg0);
    }
  }
  public static class DownloadClickListener implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by withActivity; onClick forwards the view to onDownload on it.
     */
    private SignCardActivity activity;

    public DownloadClickListener withActivity(SignCardActivity activity) {
      this.activity = activity;
      // Null for a null activity, so the download button gets no listener.
      return (activity == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this,
          changeQuickRedirect, false,
          582, new Class[]{View.class}, void.class).isSupported) {
        return;
      }
      this.activity.onDownload(arg0);
    }
  }
}
