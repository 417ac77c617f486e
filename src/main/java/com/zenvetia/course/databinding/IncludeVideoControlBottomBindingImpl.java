/*
 * Keeps the bottom video control bar in step with a VideoControlViewModel. Observable fields on
 * the model report changes through onFieldChange, which sets one dirty bit per field, and
 * executeBindings later reads those bits to refresh only the views that depend on them. setVmodel
 * and invalidateAll mark everything dirty and both schedule a rebind. executeBindings re-registers
 * every observable it reads, so the slot numbers 0 to 8 given to updateRegistration must match the
 * cases in onFieldChange. Clicks on the play button and the fourth bound view arrive through
 * IndexedClickListener as source ids 1 and 2.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity;
import com.zenvetia.course.ui.video.fragvideo.view.VideoSeekBar;

import java.util.List;

import app.resources.BindingVariables;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

import bindingutil.ViewUtils;

import app.listener3.IndexedClickListener;

public class IncludeVideoControlBottomBindingImpl extends IncludeVideoControlBottomBinding implements IndexedClickListener.IndexedClickCallback {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(ViewIds.btn_chat_switch, 5);
      sViewsWithIds.put(ViewIds.btn_chat_setting, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  public IncludeVideoControlBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 7 is the length of the bindings array mapBindings fills, covering indices 0 through 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private IncludeVideoControlBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 9 is the number of observable slots, matching onFieldChange cases 0 to 8; the view
      // arguments come from indices 6, 5, 2 and 1 in that order.
      super(bindingComponent, root, 9
      , (android.widget.ImageButton) bindings[6]
      , (android.widget.ImageButton) bindings[5]
      , (android.widget.ImageButton) bindings[2]
      , (com.zenvetia.course.ui.video.fragvideo.view.VideoSeekBar) bindings[1]
      );
    // Clearing the tags removes the binding markers the layout put on these views once the views
    // are captured.
    this.btnPlay.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.seekbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new IndexedClickListener(this, 1);
    mCallback12 = new IndexedClickListener(this, 2);
    // Leaves only bit 0x400 set, so the first executeBindings refreshes every view and attaches
    // the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19244, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigns rather than ORs: earlier pending bits can be dropped, because 0x400 is part of
        // every view mask in executeBindings, such as 0x601 and 0x620.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that setVmodel, invalidateAll and the onChange methods use to
        // write the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    Object[] objArr = new Object[]{new Integer(variableId), variable};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 19245, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
        return ((Boolean) patchProxyResult.result).booleanValue();
    }
    boolean variableSet = true;
    // Only the vmodel variable id is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BindingVariables.vmodel == variableId) {
        setVmodel((VideoControlViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVmodel(@Nullable VideoControlViewModel Vmodel) {
    if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 19246, new Class[]{VideoControlViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mVmodel = Vmodel;
    synchronized(this) {
        // Bit 0x200 is part of every mask in executeBindings, so a new model refreshes all views
        // and moves each observable registration to the new model's fields.
        mDirtyFlags |= 0x200L;
    }
    // Notifies observers of this binding about the vmodel change; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BindingVariables.vmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 19247, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
        return ((Boolean) patchProxyResult.result).booleanValue();
    }
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
    // each case sets bit 1 << slot; for example, slot 6 (total time) sets 0x40. Unknown slots
    // return false.
    switch (localFieldId) {
        case 0 :
            return onChangeVmodelProgress((androidx.databinding.ObservableFloat) object, fieldId);
        case 1 :
            return onChangeVmodelMIsLandscape((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeVmodelMIsPointVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeVmodelShowControl((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeVmodelWholeCurrTime((androidx.databinding.ObservableInt) object, fieldId);
        case 5 :
            return onChangeVmodelPlayOrPause((androidx.databinding.ObservableBoolean) object, fieldId);
        case 6 :
            return onChangeVmodelVideoWholeTime((androidx.databinding.ObservableInt) object, fieldId);
        case 7 :
            return onChangeVmodelActVmodelShortVideoList((androidx.lifecycle.LiveData<java.util.List<com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity>>) object, fieldId);
        case 8 :
            return onChangeVmodelMIsFree((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmodelProgress(androidx.databinding.ObservableFloat VmodelProgress, int fieldId) {
      // Only the whole-object change id counts; a change reported for any other property id
      // returns false and sets no bit. The eight methods below follow the same rule.
      if (fieldId == BindingVariables.all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmodelMIsLandscape(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelMIsLandscape, int fieldId) {
      if (fieldId == BindingVariables.all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmodelMIsPointVideo(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelMIsPointVideo, int fieldId) {
      if (fieldId == BindingVariables.all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmodelShowControl(androidx.databinding.ObservableBoolean VmodelShowControl, int fieldId) {
      if (fieldId == BindingVariables.all) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmodelWholeCurrTime(androidx.databinding.ObservableInt VmodelWholeCurrTime, int fieldId) {
      if (fieldId == BindingVariables.all) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmodelPlayOrPause(androidx.databinding.ObservableBoolean VmodelPlayOrPause, int fieldId) {
      if (fieldId == BindingVariables.all) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmodelVideoWholeTime(androidx.databinding.ObservableInt VmodelVideoWholeTime, int fieldId) {
      if (fieldId == BindingVariables.all) {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmodelActVmodelShortVideoList(androidx.lifecycle.LiveData<java.util.List<com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity>> VmodelActVmodelShortVideoList, int fieldId) {
      if (fieldId == BindingVariables.all) {
          synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmodelMIsFree(androidx.lifecycle.LiveData<java.lang.Boolean> VmodelMIsFree, int fieldId) {
      if (fieldId == BindingVariables.all) {
          synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
          return true;
      }
      return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    Object[] objArr = new Object[]{new Integer(sourceId), callbackArg_0};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 19249, new Class[]{Integer.TYPE, View.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
        return;
    }
    // sourceId is the index given to IndexedClickListener in the constructor: 1 for btnPlay and 2
    // for mboundView4. Both call toggleLandscapeLock.
    switch (sourceId) {
        case 1: {
            // btnPlay click: the view model toggles play (landscapeLocked)
            VideoControlViewModel vmodel = mVmodel;
            // A click before setVmodel, or after the model was set to null, does nothing.
            if (vmodel != null) {
                vmodel.toggleLandscapeLock();
            }
            break;
        }
        case 2: {
            // mboundView4 click
            VideoControlViewModel vmodel = mVmodel;
            if (vmodel != null) {
                vmodel.toggleLandscapeLock();
            }
            break;
        }
    }
  }

  @Override
  public void executeBindings() {
    Object[] objArr = new Object[0];
    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 19248, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a change arriving during the rest of this
        // method sets fresh bits and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    float vmodelProgressGet = 0.0f;
    VideoControlViewModel vmodel = mVmodel;
    boolean vmodelMIsPointVideoValue = false;
    List<FragShortVideoEntity> vmodelActVmodelShortVideoListGet = null;
    boolean vmodelShowControlGet = false;
    int vmodelVideoWholeTimeGet = 0;
    String timeText = null;
    Drawable btnPlayDrawable = null;

    // 0x7ff covers bits 0 to 10: the nine observed fields, vmodel and invalidateAll.
    if ((dirtyFlags & 0x7ffL) != 0) {
        // Progress bit 0x1 plus vmodel and invalidateAll; a progress-only change (0x1) runs this
        // block and, among the view updates, only bindVideoProgress.
        if ((dirtyFlags & 0x601L) != 0) {
            ObservableFloat vmodelProgress = null;
            if (vmodel != null) {
                vmodelProgress = vmodel.getProgressPercent();
            }
            // Registering even a null observable removes the listener from whatever slot 0 held
            // before.
            updateRegistration(0, vmodelProgress);
            if (vmodelProgress != null) {
                vmodelProgressGet = vmodelProgress.get();
            }
        }
        // 0x706 covers landscape 0x2, point 0x4, free 0x100, vmodel and invalidateAll; a change in
        // free or landscape reruns this block so the local 0x1000 or 0x800 bit is rebuilt.
        long dirtyFlagsOr = dirtyFlags & 0x706L;
        if (dirtyFlagsOr != 0) {
            LiveData<Boolean> vmodelMIsPointVideo = null;
            if (vmodel != null) {
                vmodelMIsPointVideo = vmodel.getPointLiveData();
            }
            updateLiveDataRegistration(2, vmodelMIsPointVideo);
            // safeUnbox turns a missing LiveData or a null value into false.
            vmodelMIsPointVideoValue = ViewDataBinding.safeUnbox(vmodelMIsPointVideo != null ? vmodelMIsPointVideo.getValue() : null);
            if (dirtyFlagsOr != 0) {
                if (vmodelMIsPointVideoValue) {
                    // 0x1000 marks a point video and gates the free and landscape reads further
                    // down; 0x800 marks the opposite.
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The short video list comes through the model's FragmentVideoViewModel; if either is
            // null the list stays null and is still passed to bindFrags.
            FragmentVideoViewModel actVmodel = null;
            if (vmodel != null) {
                actVmodel = vmodel.getActVmodel();
            }
            LiveData<List<FragShortVideoEntity>> vmodelActVmodelShortVideoList = null;
            if (actVmodel != null) {
                vmodelActVmodelShortVideoList = actVmodel.getShortVideoListLive();
            }
            updateLiveDataRegistration(7, vmodelActVmodelShortVideoList);
            if (vmodelActVmodelShortVideoList != null) {
                vmodelActVmodelShortVideoListGet = vmodelActVmodelShortVideoList.getValue();
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableBoolean vmodelShowControl = null;
            if (vmodel != null) {
                vmodelShowControl = vmodel.getPanelVisible();
            }
            updateRegistration(3, vmodelShowControl);
            if (vmodelShowControl != null) {
                vmodelShowControlGet = vmodelShowControl.get();
            }
        }
        // 0x650 covers current time 0x10 and total time 0x40 because the text needs both; a
        // total-time change (0x40) also matches 0x640 and updates bindVideoLength.
        if ((dirtyFlags & 0x650L) != 0) {
            ObservableInt vmodelWholeCurrTime = null;
            ObservableInt vmodelVideoWholeTime = null;
            if (vmodel != null) {
                vmodelWholeCurrTime = vmodel.getCurrentPosition();
                vmodelVideoWholeTime = vmodel.getTotalDuration();
            }
            updateRegistration(4, vmodelWholeCurrTime);
            updateRegistration(6, vmodelVideoWholeTime);
            // A missing observable counts as 0 seconds in the text.
            int vmodelWholeCurrTimeGet = vmodelWholeCurrTime != null ? vmodelWholeCurrTime.get() : 0;
            if (vmodelVideoWholeTime != null) {
                vmodelVideoWholeTimeGet = vmodelVideoWholeTime.get();
            }
            // "current/total" clock text
            timeText = DateTimeUtils.formatSecondsAsClock(vmodelWholeCurrTimeGet) + "/" + DateTimeUtils.formatSecondsAsClock(vmodelVideoWholeTimeGet);
        }
        long playFlags = dirtyFlags & 0x620L;
        if (playFlags != 0) {
            ObservableBoolean vmodelPlayOrPause = null;
            if (vmodel != null) {
                // The play icon follows getLandscapeLocked: true selects the pause drawable and
                // false the play drawable.
                vmodelPlayOrPause = vmodel.getLandscapeLocked();
            }
            updateRegistration(5, vmodelPlayOrPause);
            boolean vmodelPlayOrPauseGet = false;
            if (vmodelPlayOrPause != null) {
                vmodelPlayOrPauseGet = vmodelPlayOrPause.get();
            }
            if (playFlags != 0) {
                if (vmodelPlayOrPauseGet) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            btnPlayDrawable = AppCompatResources.getDrawable(btnPlay.getContext(), vmodelPlayOrPauseGet ? DrawableRes2.view_video_control_icon_pause : DrawableRes2.view_video_control_icon_play);
        }
    }

    // Only non-zero if the point-video block above set 0x1000; otherwise the free LiveData is
    // neither read nor re-registered.
    long freeFlags = dirtyFlags & 0x1000L;
    boolean vmodelMIsFreeValue = false;
    if (freeFlags != 0) {
        LiveData<Boolean> vmodelMIsFree = null;
        if (vmodel != null) {
            vmodelMIsFree = vmodel.getFreeLiveData();
        }
        updateLiveDataRegistration(8, vmodelMIsFree);
        vmodelMIsFreeValue = ViewDataBinding.safeUnbox(vmodelMIsFree != null ? vmodelMIsFree.getValue() : null);
        if (freeFlags != 0) {
            // 0x10000 means free; 0x8000 (a point video that is not free) is the only case where
            // the landscape value is read.
            if (vmodelMIsFreeValue) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
    }
    boolean vmodelMIsLandscapeValue = false;
    if ((dirtyFlags & 0x8000L) != 0) {
        LiveData<Boolean> vmodelMIsLandscape = null;
        if (vmodel != null) {
            vmodelMIsLandscape = vmodel.getLandscapeLiveData();
        }
        updateLiveDataRegistration(1, vmodelMIsLandscape);
        vmodelMIsLandscapeValue = ViewDataBinding.safeUnbox(vmodelMIsLandscape != null ? vmodelMIsLandscape.getValue() : null);
    }
    // free ? true : landscape, evaluated only for point videos
    boolean freeOrLandscape = true;
    if ((dirtyFlags & 0x1000L) != 0) {
        if (!vmodelMIsFreeValue) {
            freeOrLandscape = vmodelMIsLandscapeValue;
        }
    }
    else {
        freeOrLandscape = false;
    }
    long seekbarFlags = dirtyFlags & 0x706L;
    // Parses as (seekbarFlags != 0 && point) ? freeOrLandscape : false, so the seekbar shows only
    // for point videos that are free or in landscape.
    boolean visible = seekbarFlags != 0 && vmodelMIsPointVideoValue ? freeOrLandscape : false;

    if ((dirtyFlags & 0x400L) != 0) {
        // Listeners are attached only on invalidateAll; setVmodel needs no re-attach because the
        // callbacks read mVmodel at click time.
        this.btnPlay.setOnClickListener(mCallback11);
        this.mboundView4.setOnClickListener(mCallback12);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.btnPlay, btnPlayDrawable);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // The panel-visible flag drives the whole bar through its root view.
        ViewUtils.setVisible(this.mboundView0, vmodelShowControlGet);
    }
    if ((dirtyFlags & 0x650L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, timeText);
    }
    if (seekbarFlags != 0) {
        ViewUtils.setVisible(this.seekbar, visible);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        // On a full refresh the seekbar receives segments, then length, then progress, in that
        // order.
        VideoSeekBar.bindFrags(this.seekbar, vmodelActVmodelShortVideoListGet);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        VideoSeekBar.bindVideoLength(this.seekbar, vmodelVideoWholeTimeGet);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        VideoSeekBar.bindVideoProgress(this.seekbar, vmodelProgressGet);
    }
  }
  // dirty flag: bits 0-8 observed fields, bit 9 vmodel, bit 10 invalidateAll
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
