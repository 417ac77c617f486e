/*
 * Keeps an action button in the group detail layout in step with a GroupPageInfoEntity through
 * AndroidX data binding. The constructor maps the inflated views into a 22-slot array, hands them
 * to the superclass and schedules a full bind. setEntity and observed property changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * object lock and, when any of the low three is set, picks the button's text, background and text
 * color from whether isConcern is zero. Every public method except the constructor and
 * hasPendingBindings first defers to PatchProxy.
 */
package com.zenvetia.message.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.entity.GroupPageInfoEntity;

import app.res2.BindingVariableIds;
import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;

public class GroupDetailInfoLayoutBindingImpl extends GroupDetailInfoLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect = null;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1 have no entry
    // in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes2.m_group_owner_tv, 2);
    sViewsWithIds.put(IdRes2.m_group_owner_sdv, 3);
    sViewsWithIds.put(IdRes2.m_group_owner_name_tv, 4);
    sViewsWithIds.put(IdRes2.m_group_owner_intro_tv, 5);
    sViewsWithIds.put(IdRes2.m_group_divide_line1, 6);
    sViewsWithIds.put(IdRes2.team_group_header_img_rl, 7);
    sViewsWithIds.put(IdRes2.m_team_img_tv, 8);
    sViewsWithIds.put(IdRes2.team_img_ll, 9);
    sViewsWithIds.put(IdRes2.m_team_img, 10);
    sViewsWithIds.put(IdRes2.edit_team_img_arrow, 11);
    sViewsWithIds.put(IdRes2.m_group_divide_line2, 12);
    sViewsWithIds.put(IdRes2.team_group_subject_rl, 13);
    sViewsWithIds.put(IdRes2.m_subject_name_tv, 14);
    sViewsWithIds.put(IdRes2.m_subject_name, 15);
    sViewsWithIds.put(IdRes2.m_group_divide_line3, 16);
    sViewsWithIds.put(IdRes2.team_group_desp_rl, 17);
    sViewsWithIds.put(IdRes2.m_group_class_tv, 18);
    sViewsWithIds.put(IdRes2.m_group_class_intro_wtv, 19);
    sViewsWithIds.put(IdRes2.edit_team_desc_arrow, 20);
    sViewsWithIds.put(IdRes2.m_group_divide_line4, 21);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public GroupDetailInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the slot count: slot 0 for the root, slot 1 for the one view without an entry here,
    // and slots 2 to 21 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private GroupDetailInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed objects this binding tracks, matching the single
    // registration slot 0 used by setEntity.
    super(bindingComponent, root, 1
        , (ImageView) bindings[20]
        , (ImageView) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (View) bindings[6]
        , (View) bindings[12]
        , (View) bindings[16]
        , (View) bindings[21]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (SimpleDraweeView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (SimpleDraweeView) bindings[10]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[17]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[13]
        , (LinearLayout) bindings[9]
        );
    // Tags on the mapped views are cleared once they are bound, and setRootTag then marks the root
    // as belonging to this binding.
    this.bindingActionBtn.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit and schedules
    // the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33684, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    synchronized(this) {
        // Plain assignment drops any pending entity bits, because 0x4 on its own already makes
        // executeBindings refresh every bound value.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads mDirtyFlags under the same lock its writers use; unlike the other methods it does not
    // go through PatchProxy.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 33685, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }

      boolean variableSet = true;
    // Only the entity variable is recognised; any other id returns false, so the caller knows the
    // value was not applied.
    if (BindingVariableIds.entity == variableId) {
      setEntity((GroupPageInfoEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable GroupPageInfoEntity Entity) {
    if (PatchProxy.proxy(new Object[]{Entity}, this, changeQuickRedirect, false, 33686, new Class[]{GroupPageInfoEntity.class}, Void.TYPE).isSupported) {
      return;
    }

      // The slot number must match the case in onFieldChange, since property changes on the
      // registered entity come back there with this localFieldId.
      updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told the entity variable changed before executeBindings is
        // scheduled.
        notifyPropertyChanged(BindingVariableIds.entity);
        super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 33687, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }

      // Only slot 0 is ever registered, so any other localFieldId reports no change.
      switch (localFieldId) {
        case 0 :
            return onChangeEntity((GroupPageInfoEntity) object, fieldId);
      }
      return false;
  }
  private boolean onChangeEntity(GroupPageInfoEntity Entity, int fieldId) {
    // _all means any property of the entity may have changed, so it sets the same bit as assigning
    // a new entity.
    if (fieldId == BindingVariableIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == BindingVariableIds.isConcern) {
        // A change to isConcern alone sets 0x2; any other property id returns false and triggers
        // no rebind.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33688, new Class[0], Void.TYPE).isSupported) {
      return;
    }

      long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a change that arrives during this
    // bind sets fresh bits and leads to another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      int entityGetIsConcern0 = 0;
    boolean entityGetIsConcernInt0 = false;
    int colorColorValueCE0000ColorColorValueFFFFFF1 = 0;
    Drawable androidGraphicsDrawableDrawableNullBgFollowBtnAndroidGraphicsDrawableDrawableNullBgFollowedBtn2 = null;
    String javaLangStringCFollowGroupOwnJavaLangStringCFollowedGroupOwn = null;
    // With a null entity, entityGetIsConcern0 stays 0, so the button is shown in its not-followed
    // state.
    GroupPageInfoEntity entity = mEntity;

    // 0x7 covers entity, isConcern and invalidate-all; when none is set, no value is computed and
    // the button keeps its current look.
    if ((dirtyFlags & 0x7L) != 0) {
            if (entity != null) {
                // read entity.isConcern
                entityGetIsConcern0 = entity.getIsConcern();
            }


        // read entity.isConcern == 0
                entityGetIsConcernInt0 = ((entityGetIsConcern0) == (0));


        if((dirtyFlags & 0x7L) != 0) {
            if(entityGetIsConcernInt0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


                // read entity.isConcern == 0 ? txt_follow_group_own : txt_followed_group_own
        javaLangStringCFollowGroupOwnJavaLangStringCFollowedGroupOwn = this.bindingActionBtn.getResources().getString((entityGetIsConcernInt0) ? (StringRes2.txt_follow_group_own) : (StringRes2.txt_followed_group_own));
                // read entity.isConcern == 0 ? bg_follow_btn : bg_followed_btn
        androidGraphicsDrawableDrawableNullBgFollowBtnAndroidGraphicsDrawableDrawableNullBgFollowedBtn2 = AppCompatResources.getDrawable(this.bindingActionBtn.getContext(), (entityGetIsConcernInt0) ? (DrawableRes2.bg_follow_btn) : (DrawableRes2.bg_followed_btn));
                // read entity.isConcern == 0 ? color_value_ffffff : color_value_ce0000
        colorColorValueCE0000ColorColorValueFFFFFF1 = getColorFromResource(this.bindingActionBtn, (entityGetIsConcernInt0) ? (ColorRes2.color_value_ffffff) : (ColorRes2.color_value_ce0000));
            }
    // All three properties are written together, so any one of the three bits refreshes the whole
    // button. Example: isConcern 1 gives txt_followed_group_own, bg_followed_btn and
    // color_value_ce0000. A value of 0 or a null entity gives txt_follow_group_own, bg_follow_btn
    // and color_value_ffffff. Any nonzero value, such as 2, counts as followed.
    if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.bindingActionBtn, androidGraphicsDrawableDrawableNullBgFollowBtnAndroidGraphicsDrawableDrawableNullBgFollowedBtn2);
            TextViewBindingAdapter.setText(this.bindingActionBtn, javaLangStringCFollowGroupOwnJavaLangStringCFollowedGroupOwn);
            // The color was already resolved from its resource to a color int through the button's
            // context, so it is applied directly.
            this.bindingActionBtn.setTextColor(colorColorValueCE0000ColorColorValueFFFFFF1);
    }
  }
  // dirty flags: 0x1L entity, 0x2L entity.isConcern, 0x4L invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
