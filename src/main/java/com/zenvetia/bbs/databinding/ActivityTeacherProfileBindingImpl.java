/*
 * Binds a teacher profile screen's views to LiveData values read from the activity's view model
 * and routes two clicks back to that activity. Setters and LiveData change handlers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the affected LiveData, re-registers observers, and updates just the views that depend on
 * them. Bit 0x100 (activity replaced) and bit 0x200 (full invalidation) sit in every mask, so
 * either one makes all values be read and applied again. The two click listeners send a source id,
 * 1 or 2, to _internalCallbackOnClick, which calls the current activity.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity;
import com.zenvetia.bbs.user.profile.teacher.vmodel.TPFileActivityVModel;

import bindingutil.ViewUtils;

/**
 * Also serves as the CallbackInterface for its own CallbackListener instances, so click handling
 * runs through _internalCallbackOnClick with the mActivity that is current at click time.
 */
public class ActivityTeacherProfileBindingImpl extends ActivityTeacherProfileBinding implements CallbackListener.CallbackInterface {

    /**
     * Static handle passed to every PatchProxy.proxy call below; each method bails out with the
     * proxy's outcome when the result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 16–24 so mapBindings can find these views, which carry no
        // binding expressions, and place them where the base constructor expects them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ko_detail_appbarLayout, 16);
        sViewsWithIds.put(ViewIds.ko_detail_collaps, 17);
        sViewsWithIds.put(ViewIds.ko_detail_top_title, 18);
        sViewsWithIds.put(ViewIds.ko_detail_player_warn, 19);
        sViewsWithIds.put(ViewIds.ko_detail_play_continue, 20);
        sViewsWithIds.put(ViewIds.ko_detail_player, 21);
        sViewsWithIds.put(ViewIds.teacher_profile_tab_layout, 22);
        sViewsWithIds.put(ViewIds.teacher_profile_viewPager, 23);
        sViewsWithIds.put(ViewIds.lottie_anim, 24);
    }

    /**
     * Bits 0x1–0x80 mark the eight LiveData fields in onFieldChange order, 0x100 a new activity
     * and 0x200 a full invalidation. 0x400 and 0x800 are only set on the local copy inside
     * executeBindings. The -1 start value is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ActivityTeacherProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index from 0 to 24 used by the
        // constructor and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, matching localFieldId 0–7 in onFieldChange and
        // the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (cn.jzvd.JzvdStd) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.zenvetia.core.ui.SimpleTabLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.zenvetia.core.ui.customView.ViewPagerDynamicHeight) bindings[23]
            );
        // Clears the tags mapBindings read to locate the bound views, so the views' tag slots do
        // not keep that lookup data.
        this.back.setTag(null);
        this.koDetailClassName.setTag(null);
        this.koDetailPlayerRelt.setTag(null);
        this.koDetailPreviewImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.studentNum.setTag(null);
        this.teacherProfileToolbar.setTag(null);
        // Links the root view to this binding before any binding work runs.
        setRootTag(root);
        // listeners
        mCallback44 = new CallbackListener(this, 1);
        mCallback45 = new CallbackListener(this, 2);
        // Forces the first executeBindings to apply everything, including the listeners and fonts
        // that only the 0x200 bit applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment, not OR: 0x200 already falls inside every mask in
                // executeBindings, so any bits cleared here are still covered.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set by a LiveData change that has not been bound yet, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Integer.TYPE in clsArr describes the int parameter to the proxy even though the value is
        // boxed in objArr.
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        Class[] clsArr = new Class[]{Integer.TYPE, Object.class};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 7933, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only the activity variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BindingIds.activity == variableId) {
            setActivity((com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity Activity) {
        if (!PatchProxy.proxy(new Object[]{Activity}, this, changeQuickRedirect, false, 7934, new Class[]{com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity.class}, Void.TYPE).isSupported) {
            // The field is written before the dirty bit is set, so the executeBindings that
            // follows reads the new activity.
            this.mActivity = Activity;
            synchronized(this) {
                // With 0x100 set, every 0x3xx mask matches, so all eight LiveData fields are
                // re-read from the new activity's view model and their observers moved to it.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(BindingIds.activity);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        Class[] clsArr = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 7935, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the id each LiveData was registered under in executeBindings: 0
        // isShowUnit, 1 resourceUrl, 2 teacherInfo, 3 isResourceImage, 4 teacherTags, 5
        // isResourceVideo, 6 isShowEmpty, 7 serviceStudentNumber. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVModelIsShowUnit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityVModelResourceUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityVModelTeacherInfo((androidx.lifecycle.MutableLiveData<com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity>) object, fieldId);
            case 3 :
                return onChangeActivityVModelIsResourceImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActivityVModelTeacherTags((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 5 :
                return onChangeActivityVModelIsResourceVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActivityVModelIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeActivityVModelServiceStudentNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVModelIsShowUnit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityVModelIsShowUnit, int fieldId) {
        // Each handler below marks only its own bit (this one 0x1) and only for BindingIds.all;
        // true tells the caller the change was recorded and needs a rebind.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelResourceUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityVModelResourceUrl, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelTeacherInfo(androidx.lifecycle.MutableLiveData<com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity> ActivityVModelTeacherInfo, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelIsResourceImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityVModelIsResourceImage, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelTeacherTags(androidx.lifecycle.MutableLiveData<java.lang.String[]> ActivityVModelTeacherTags, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelIsResourceVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityVModelIsResourceVideo, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelIsShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityVModelIsShowEmpty, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelServiceStudentNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityVModelServiceStudentNumber, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // When the proxy handles the call, mDirtyFlags is left as it is and stays pending.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7936, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets changes that arrive during binding
        // set new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherProfileActivity activity = mActivity;
        TPFileActivityVModel activityVModel = null;
        boolean activityIsShowUnitBoolean = false;
        String activityVModelResourceUrlGetValue = null;
        String activityTeacherInfoGetName = null;
        String activityTeacherInfoGetFavorableRate = null;
        String activityTeacherInfoGetTeachingAge = null;
        boolean activityIsResourceImageBoolean = false;
        String activityVModelTeacherTagsGetValueStringsIndex0 = null;
        String activityVModelTeacherTagsGetValueStringsIndex1 = null;
        String activityVModelTeacherTagsGetValueStringsIndex2 = null;
        boolean activityVModelTeacherTagsGetValueStringsIndex0JavaLangObjectNull = false;
        boolean activityVModelTeacherTagsGetValueStringsIndex1JavaLangObjectNull = false;
        boolean activityVModelTeacherTagsGetValueStringsIndex2JavaLangObjectNull = false;
        LiveData activityVModelIsResourceVideo = null;
        Boolean activityVModelIsResourceVideoGetValue = null;
        boolean activityVModelIsResourceVideoBoolean = false;
        boolean activityIsShowEmptyBoolean = false;
        boolean activityIsNotShowEmptyBoolean = false;
        String activityVModelServiceStudentNumberGetValue = null;

        // 0x3ff covers bits 0x1–0x200, so any field, activity or full-invalidation change reads
        // the view model first. The local 0x400 and 0x800 bits are not set yet at this point.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // A null activity leaves activityVModel null, so each block below registers null for
            // its field and falls back to false or null values, hiding or clearing those views.
            if (activity != null) {
                // read activity - vModel
                activityVModel = activity.getVModel();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData activityVModelIsShowUnit = null;
                if (activityVModel != null) {
                    activityVModelIsShowUnit = activityVModel.isShowUnit();
                }
                // Registering the current LiveData, or null, under id 0 replaces the previous
                // observer, so a new view model's LiveData is watched and the old one no longer
                // is.
                updateLiveDataRegistration(0, activityVModelIsShowUnit);
                // safeUnbox turns a null value into false, so an unset LiveData hides
                // mboundView10.
                activityIsShowUnitBoolean = ViewDataBinding.safeUnbox(activityVModelIsShowUnit != null ? (Boolean) activityVModelIsShowUnit.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData activityVModelResourceUrl = null;
                if (activityVModel != null) {
                    activityVModelResourceUrl = activityVModel.getResourceUrl();
                }
                updateLiveDataRegistration(1, activityVModelResourceUrl);
                if (activityVModelResourceUrl != null) {
                    activityVModelResourceUrlGetValue = (String) activityVModelResourceUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData activityVModelTeacherInfo = null;
                if (activityVModel != null) {
                    activityVModelTeacherInfo = activityVModel.getTeacherInfo();
                }
                updateLiveDataRegistration(2, activityVModelTeacherInfo);
                TPFileTeacherInfoEntity activityVModelTeacherInfoGetValue = null;
                if (activityVModelTeacherInfo != null) {
                    activityVModelTeacherInfoGetValue = (TPFileTeacherInfoEntity) activityVModelTeacherInfo.getValue();
                }
                if (activityVModelTeacherInfoGetValue != null) {
                    activityTeacherInfoGetFavorableRate = activityVModelTeacherInfoGetValue.getFavorableRate();
                    activityTeacherInfoGetName = activityVModelTeacherInfoGetValue.getName();
                    activityTeacherInfoGetTeachingAge = activityVModelTeacherInfoGetValue.getTeachingAge();
                }
            }
            // 0x328 joins the image bit with the video bit, because the toolbar depends on both
            // and must be recomputed when either one changes.
            if ((dirtyFlags & 0x328L) != 0) {
                LiveData activityVModelIsResourceImage = null;
                if (activityVModel != null) {
                    activityVModelIsResourceImage = activityVModel.isResourceImage();
                }
                updateLiveDataRegistration(3, activityVModelIsResourceImage);
                activityIsResourceImageBoolean = ViewDataBinding.safeUnbox(activityVModelIsResourceImage != null ? (Boolean) activityVModelIsResourceImage.getValue() : null);
                // Image true alone decides the toolbar (0x800). Image false sets 0x400 so the
                // block after this section reads the video value even when only the image changed.
                if((dirtyFlags & 0x328L) != 0) {
                    if(activityIsResourceImageBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // the video state is needed for the toolbar when no image is shown
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData activityVModelTeacherTags = null;
                if (activityVModel != null) {
                    activityVModelTeacherTags = activityVModel.getTeacherTags();
                }
                updateLiveDataRegistration(4, activityVModelTeacherTags);
                String[] activityVModelTeacherTagsGetValue = null;
                if (activityVModelTeacherTags != null) {
                    activityVModelTeacherTagsGetValue = (String[]) activityVModelTeacherTags.getValue();
                }
                if (activityVModelTeacherTagsGetValue != null) {
                    // getFromArray returns null for a null array or an index out of range. For
                    // tags ["A","B"], index 2 gives null and the third label is hidden below.
                    activityVModelTeacherTagsGetValueStringsIndex1 = ViewDataBinding.getFromArray(activityVModelTeacherTagsGetValue, 1);
                    activityVModelTeacherTagsGetValueStringsIndex0 = ViewDataBinding.getFromArray(activityVModelTeacherTagsGetValue, 0);
                    activityVModelTeacherTagsGetValueStringsIndex2 = ViewDataBinding.getFromArray(activityVModelTeacherTagsGetValue, 2);
                }
                // Each tag label is shown only when its entry is non-null; when the LiveData or
                // its array is null, all three are hidden.
                activityVModelTeacherTagsGetValueStringsIndex1JavaLangObjectNull = (activityVModelTeacherTagsGetValueStringsIndex1) != (null);
                activityVModelTeacherTagsGetValueStringsIndex0JavaLangObjectNull = (activityVModelTeacherTagsGetValueStringsIndex0) != (null);
                activityVModelTeacherTagsGetValueStringsIndex2JavaLangObjectNull = (activityVModelTeacherTagsGetValueStringsIndex2) != (null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (activityVModel != null) {
                    activityVModelIsResourceVideo = activityVModel.isResourceVideo();
                }
                updateLiveDataRegistration(5, activityVModelIsResourceVideo);
                if (activityVModelIsResourceVideo != null) {
                    activityVModelIsResourceVideoGetValue = (Boolean) activityVModelIsResourceVideo.getValue();
                }
                activityVModelIsResourceVideoBoolean = ViewDataBinding.safeUnbox(activityVModelIsResourceVideoGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData activityVModelIsShowEmpty = null;
                if (activityVModel != null) {
                    activityVModelIsShowEmpty = activityVModel.isShowEmpty();
                }
                updateLiveDataRegistration(6, activityVModelIsShowEmpty);
                activityIsShowEmptyBoolean = ViewDataBinding.safeUnbox(activityVModelIsShowEmpty != null ? (Boolean) activityVModelIsShowEmpty.getValue() : null);
                // The negation drives the main content, the positive value the empty view. For
                // isShowEmpty true: mboundView1 is hidden and mboundView14 shown. A null value
                // gives the reverse.
                activityIsNotShowEmptyBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(!activityIsShowEmptyBoolean));
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData activityVModelServiceStudentNumber = null;
                if (activityVModel != null) {
                    activityVModelServiceStudentNumber = activityVModel.getServiceStudentNumber();
                }
                updateLiveDataRegistration(7, activityVModelServiceStudentNumber);
                if (activityVModelServiceStudentNumber != null) {
                    activityVModelServiceStudentNumberGetValue = (String) activityVModelServiceStudentNumber.getValue();
                }
            }
        }
        // Example: only isResourceImage changed to false, so the flags hold 0x8. The branch above
        // added 0x400, and this block reads isResourceVideo even though 0x20 is clear, giving the
        // toolbar a current video value. The player visibility is not reapplied, since 0x320 does
        // not match.
        if ((dirtyFlags & 0x400L) != 0) {
            if (activityVModel != null) {
                activityVModelIsResourceVideo = activityVModel.isResourceVideo();
            }
            updateLiveDataRegistration(5, activityVModelIsResourceVideo);
            activityVModelIsResourceVideoBoolean = ViewDataBinding.safeUnbox(activityVModelIsResourceVideo != null ? (Boolean) activityVModelIsResourceVideo.getValue() : activityVModelIsResourceVideoGetValue);
        }
        // Computed once and reused at the end. When it is zero the toolbar is left untouched, and
        // the false default on the next line is never applied.
        long toolbarDirtyFlags = dirtyFlags & 0x328L;
        // the toolbar is shown while an image or a video resource is present
        boolean activityIsResourceImageOrVideo = toolbarDirtyFlags != 0 ? (activityIsResourceImageBoolean ? true : activityVModelIsResourceVideoBoolean) : false;
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and fonts do not depend on data, so they are set only on a full
            // invalidation, which the constructor always triggers through invalidateAll.
            this.back.setOnClickListener(mCallback45);
            ViewUtils.setFont(this.mboundView11, "Helvetica LT Condensed Black.ttf");
            this.mboundView13.setOnClickListener(mCallback44);
            ViewUtils.setFont(this.mboundView8, "Helvetica LT Condensed Black.ttf");
            ViewUtils.setFont(this.studentNum, "Helvetica LT Condensed Black.ttf");
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The three texts share the teacherInfo bit; a null entity or LiveData sets all three
            // to null.
            TextViewBindingAdapter.setText(this.koDetailClassName, activityTeacherInfoGetName);
            TextViewBindingAdapter.setText(this.mboundView11, activityTeacherInfoGetFavorableRate);
            TextViewBindingAdapter.setText(this.mboundView8, activityTeacherInfoGetTeachingAge);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewUtils.setVisible(this.koDetailPlayerRelt, activityVModelIsResourceVideoBoolean);
        }
        // Preview image visibility follows only the image flag; the video flag controls
        // koDetailPlayerRelt separately, so both can be visible or both hidden.
        if ((dirtyFlags & 0x308L) != 0) {
            ViewUtils.setVisible(this.koDetailPreviewImg, activityIsResourceImageBoolean);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The URL is applied on its own bit, independent of visibility, so the image may load
            // while koDetailPreviewImg is hidden.
            ViewUtils.loadImage(this.koDetailPreviewImg, activityVModelResourceUrlGetValue, 0.0F, 0.0F, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The two containers always get opposite visibility from the same isShowEmpty value.
            ViewUtils.setVisible(this.mboundView1, activityIsNotShowEmptyBoolean);
            ViewUtils.setVisible(this.mboundView14, activityIsShowEmptyBoolean);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewUtils.setVisible(this.mboundView10, activityIsShowUnitBoolean);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Text and visibility are set together for each of the first three tags; entries past
            // index 2 are never shown.
            TextViewBindingAdapter.setText(this.mboundView5, activityVModelTeacherTagsGetValueStringsIndex0);
            ViewUtils.setVisible(this.mboundView5, activityVModelTeacherTagsGetValueStringsIndex0JavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView6, activityVModelTeacherTagsGetValueStringsIndex1);
            ViewUtils.setVisible(this.mboundView6, activityVModelTeacherTagsGetValueStringsIndex1JavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView7, activityVModelTeacherTagsGetValueStringsIndex2);
            ViewUtils.setVisible(this.mboundView7, activityVModelTeacherTagsGetValueStringsIndex2JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.studentNum, activityVModelServiceStudentNumberGetValue);
        }
        // Toolbar visibility follows image OR video. Example: image false, video true gives
        // visible; image false, video false gives hidden.
        if (toolbarDirtyFlags != 0) {
            ViewUtils.setVisible(this.teacherProfileToolbar, activityIsResourceImageOrVideo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 7937, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Source ids match the CallbackListener ids set in the constructor; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity activity = mActivity;


                // mActivity is read into a local once, so a concurrent setActivity cannot change
                // it between the null check and the call; with no activity the click is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onFindTeacherClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Bound to the back view through mCallback45.
                    activity.onFinish();
                }
                break;
            }
        }
    }
}
