/*
 * Binds the profile settings screen to a ProfileSettingViewModel. It finds the views and eight
 * included item_profile_setting rows, fills them from the model's observable fields, and sends
 * clicks on six views back to the model. Observable changes come in through onFieldChange, which
 * sets one bit per field in mDirtyFlags, while setVmodel and invalidateAll set wider bits.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * groups whose mask matches, re-registers listeners with updateRegistration, writes values to the
 * views, and then runs each included row's pending bindings. Each overridden method first offers
 * the call to PatchProxy and skips its own body when the patch reports it handled.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import bindingutil.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DimenIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.user.ProfileSettingViewModel;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringRes2;

public class ActivityProfileSettingBindingImpl extends ActivityProfileSettingBinding implements CallbackListener.CallbackInterface {

    /**
     * Tells mapBindings which binding slots are filled from included layouts, so the constructor
     * can cast those slots to ItemProfileSettingBinding rather than to plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression but are still needed by id: the toolbar goes to slot
     * 11 and the arrow to slot 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 matches the array size asked for in the public constructor. Each setIncludes call
        // names a parent slot, the include tags, the child slots and the layout ids. Root slot 0
        // gets three rows at 13, 17 and 18, and containers 3, 4, 5, 6 and 10 get one row each, at
        // 12, 14, 15, 16 and 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_setting", "item_profile_setting", "item_profile_setting"},
            new int[] {13, 17, 18},
            new int[] {LayoutIds.item_profile_setting, LayoutIds.item_profile_setting, LayoutIds.item_profile_setting});
        sIncludes.setIncludes(3, 
            new String[] {"item_profile_setting"},
            new int[] {12},
            new int[] {LayoutIds.item_profile_setting});
        sIncludes.setIncludes(4, 
            new String[] {"item_profile_setting"},
            new int[] {14},
            new int[] {LayoutIds.item_profile_setting});
        sIncludes.setIncludes(5, 
            new String[] {"item_profile_setting"},
            new int[] {15},
            new int[] {LayoutIds.item_profile_setting});
        sIncludes.setIncludes(6, 
            new String[] {"item_profile_setting"},
            new int[] {16},
            new int[] {LayoutIds.item_profile_setting});
        sIncludes.setIncludes(10, 
            new String[] {"item_profile_setting"},
            new int[] {19},
            new int[] {LayoutIds.item_profile_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 11);
        sViewsWithIds.put(ViewIds.arrow, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three rows included straight in the root. In executeBindings, 01 (slot 13) shows the
     * real name, 02 (slot 17) the user mask and 03 (slot 18) the graduate academy.
     */
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView01;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView02;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView03;
    /**
     * Clickable container for the signature row 101; the invalidate-all pass gives it mCallback18.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView101;
    /**
     * Avatar image at slot 2; it gets a 4.0 corner radius and is loaded from vmodel.avatar.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    /**
     * Containers 3 to 6 each wrap one row and get one click listener: 3 for nickname (row 31), 4
     * for gender (41), 5 for age (51) and 6 for district (61).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView41;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView51;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView61;
    /**
     * Shown only for teachers, through setVisibleOrGone with the isTeacher value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * The reverse of mboundView7: visible only when isTeacher is false, and gone otherwise.
     */
    @NonNull
    private final android.view.View mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Fixed click listeners. They are built once in the constructor and attached to views only in
     * the invalidate-all pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityProfileSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 21 views under root with sIncludes and sViewsWithIds, then hands the
        // resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching the local field ids 0 to 10 used by
        // updateRegistration and onFieldChange. The four views passed up come from slots 20, 1, 8
        // and 11.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zenvetia.core.ui.customView.switchbutton.SwitchButton) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Each bound view has its tag cleared once it has been found, and setRootTag below then
        // tags the root with this binding.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[13];
        // Each included row is registered as contained by this binding, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[17];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[18];
        setContainedBinding(this.mboundView03);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[19];
        setContainedBinding(this.mboundView101);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[14];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[15];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[16];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new CallbackListener(this, 3);
        // The number given here reaches _internalCallbackOnClick as sourceId. Only the id matters,
        // not the order of creation: mCallback13 carries 1 and so ends in avatarClick.
        mCallback16 = new CallbackListener(this, 4);
        mCallback17 = new CallbackListener(this, 5);
        mCallback13 = new CallbackListener(this, 1);
        mCallback14 = new CallbackListener(this, 2);
        mCallback18 = new CallbackListener(this, 6);
        // Must run last, after all rows and listeners exist, because invalidateAll touches the
        // eight rows and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Shared by all instances and read by each PatchProxy.proxy call below; the number passed next
     * to it differs for each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives clicks from the six CallbackListener objects and forwards each one to a single
     * model method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When PatchProxy reports the call as supported, the handler returns without touching the
        // model.
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId) , callbackArg_0}, this, changeQuickRedirect, false, 7823, new Class[]{int.class, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Mapping from sourceId: 1 avatar, 2 nickname, 3 gender, 4 age, 5 district, 6 signature.
        // Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                // With no model set, the click is dropped with no other effect; the same rule
                // holds in each case below.
                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {



                    vmodel.avatarClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {



                    vmodel.nicknameClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {



                    vmodel.genderClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {



                    vmodel.ageClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {



                    vmodel.districtClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vmodel != null
                boolean vmodelJavaLangObjectNull = false;
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {



                    vmodel.signatureClick();
                }
                break;
            }
        }
    }
    /**
     * Applies pending changes to the views, doing only the work that the dirty bits ask for.
     */
    @Override
    public void executeBindings() {
        // A patch that handles this call skips the whole bind and leaves mDirtyFlags untouched, so
        // the bits stay pending.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7822, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when vmodel or one of its fields is null: strings stay null and booleans
        // stay false.
        String vmodelSexGet = null;
        String vmodelSexText = null;
        boolean vmodelSexEqualsFemale = false;
        String vmodelGraduateAcademyGet = null;
        boolean vmodelIsTeacherGet = false;
        boolean notVmodelIsTeacherGet = false;
        ObservableBoolean vmodelIsTeacher = null;
        String vmodelAvatarGet = null;
        ObservableField<String> vmodelRealName = null;
        String vmodelAgeText = null;
        String vmodelNickNameGet = null;
        ObservableField<String> vmodelDistrict = null;
        ObservableField<String> vmodelAvatar = null;
        ObservableInt vmodelAge = null;
        String vmodelRealNameGet = null;
        ObservableField<String> vmodelUserMask = null;
        String vmodelUserMaskGet = null;
        String vmodelDistrictGet = null;
        String vmodelSignatureGet = null;
        ObservableBoolean vmodelShowGraduate = null;
        ObservableField<String> vmodelSex = null;
        ObservableField<String> vmodelGraduateAcademy = null;
        boolean vmodelShowGraduateGet = false;
        ObservableField<String> vmodelNickName = null;
        ObservableField<String> vmodelSignature = null;

        ProfileSettingViewModel vmodel = mVmodel;

        // 0x1fff covers bits 0 to 12, that is every field bit plus the model bit and the
        // invalidate-all bit; bits 13 and 14 alone never start a read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group mask is its field bit plus 0x800 (model replaced) and 0x1000 (invalidate
            // all). For example, 0x1801 re-reads showGraduate when that field changed, when
            // setVmodel ran, or after invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.showGraduate
                        vmodelShowGraduate = vmodel.showGraduate;
                    }
                    // Points slot 0 at the current observable, so its changes reach onFieldChange
                    // with localFieldId 0. Passing null when there is no model drops the earlier
                    // registration.
                    updateRegistration(0, vmodelShowGraduate);


                    if (vmodelShowGraduate != null) {
                        // read vmodel.showGraduate.get()
                        vmodelShowGraduateGet = vmodelShowGraduate.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.realName
                        vmodelRealName = vmodel.realName;
                    }
                    updateRegistration(1, vmodelRealName);


                    if (vmodelRealName != null) {
                        // read vmodel.realName.get()
                        vmodelRealNameGet = vmodelRealName.get();
                    }
            }
            // Every group follows the same pattern: the slot number equals the bit position, so
            // district uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.district
                        vmodelDistrict = vmodel.district;
                    }
                    updateRegistration(2, vmodelDistrict);


                    if (vmodelDistrict != null) {
                        // read vmodel.district.get()
                        vmodelDistrictGet = vmodelDistrict.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.avatar
                        vmodelAvatar = vmodel.avatar;
                    }
                    updateRegistration(3, vmodelAvatar);


                    if (vmodelAvatar != null) {
                        // read vmodel.avatar.get()
                        vmodelAvatarGet = vmodelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.graduateAcademy
                        vmodelGraduateAcademy = vmodel.graduateAcademy;
                    }
                    updateRegistration(4, vmodelGraduateAcademy);


                    if (vmodelGraduateAcademy != null) {
                        // read vmodel.graduateAcademy.get()
                        vmodelGraduateAcademyGet = vmodelGraduateAcademy.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.signature
                        vmodelSignature = vmodel.signature;
                    }
                    updateRegistration(5, vmodelSignature);


                    if (vmodelSignature != null) {
                        // read vmodel.signature.get()
                        vmodelSignatureGet = vmodelSignature.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.nickName
                        vmodelNickName = vmodel.nickName;
                    }
                    updateRegistration(6, vmodelNickName);


                    if (vmodelNickName != null) {
                        // read vmodel.nickName.get()
                        vmodelNickNameGet = vmodelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.userMask
                        vmodelUserMask = vmodel.userMask;
                    }
                    updateRegistration(7, vmodelUserMask);


                    if (vmodelUserMask != null) {
                        // read vmodel.userMask.get()
                        vmodelUserMaskGet = vmodelUserMask.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.age
                        vmodelAge = vmodel.age;
                    }
                    // The age is made into text after registering. With no model or no age field
                    // it falls back to 0, giving "0"; an age of 25 gives "25".
                    updateRegistration(8, vmodelAge);


                    // read String.valueOf(vmodel.age.get())
                    vmodelAgeText = String.valueOf(vmodelAge != null ? vmodelAge.get() : 0);
            }
            // Sex yields two values: the raw string, used for the female test, and the localized
            // label shown in the gender row. Only an exact "FEMALE" picks the woman text. Null,
            // "MALE" or "female" in lower case all pick the man text.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.sex
                        vmodelSex = vmodel.sex;
                    }
                    updateRegistration(9, vmodelSex);


                    if (vmodelSex != null) {
                        // read vmodel.sex.get()
                        vmodelSexGet = vmodelSex.get();
                    }


                    // read TextUtils.equals(vmodel.sex.get(), "FEMALE")
                    vmodelSexEqualsFemale = TextUtils.equals(vmodelSexGet, "FEMALE");
                // Marks in the local copy of the flags which label branch applies: bit 14 for
                // female, bit 13 otherwise.
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(vmodelSexEqualsFemale) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read the woman or man option text depending on the sex
                    vmodelSexText = ((vmodelSexEqualsFemale) ? (getRoot().getResources().getString(StringRes2.option_menu_woman_text)) : (getRoot().getResources().getString(StringRes2.option_menu_man_text)));
            }
            // isTeacher yields both its value and its negation, because some rows show only for
            // teachers and others only for non-teachers.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.isTeacher
                        vmodelIsTeacher = vmodel.isTeacher;
                    }
                    updateRegistration(10, vmodelIsTeacher);


                    if (vmodelIsTeacher != null) {
                        // read vmodel.isTeacher.get()
                        vmodelIsTeacherGet = vmodelIsTeacher.get();
                    }


                    // read !vmodel.isTeacher.get()
                    notVmodelIsTeacherGet = !vmodelIsTeacherGet;
            }
        }
        // Setup that runs only on invalidate-all: titles from string resources, arrows, dividers,
        // fixed visibilities, the avatar corner radius and all six click listeners. Properties
        // that depend on isTeacher are left to the 0x1c00 block below. These are the visibility of
        // rows 02, 03, 51 and 61 and the gender row's arrow.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.avatar.setOnClickListener(mCallback13);
            this.mboundView01.setShowArrow(false);
            this.mboundView01.setShowDivider(false);
            this.mboundView01.setTitle(getRoot().getResources().getString(StringRes2.realName));
            this.mboundView01.setVisibility(true);
            this.mboundView02.setShowArrow(false);
            this.mboundView02.setShowDivider(true);
            this.mboundView02.setTitle(getRoot().getResources().getString(StringRes2.ID_authenticate));
            this.mboundView03.setShowArrow(false);
            this.mboundView03.setShowDivider(true);
            this.mboundView03.setTitle(getRoot().getResources().getString(StringRes2.graduate_school));
            this.mboundView10.setOnClickListener(mCallback18);
            this.mboundView101.setShowArrow(true);
            this.mboundView101.setShowDivider(false);
            this.mboundView101.setTitle(getRoot().getResources().getString(StringRes2.personal_signature));
            this.mboundView101.setVisibility(true);
            ViewUtils.setCornerRadius(this.mboundView2, 4.0f);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView31.setShowArrow(true);
            this.mboundView31.setShowDivider(true);
            this.mboundView31.setTitle(getRoot().getResources().getString(StringRes2.nickname));
            this.mboundView31.setVisibility(true);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView41.setShowDivider(true);
            this.mboundView41.setTitle(getRoot().getResources().getString(StringRes2.gender));
            this.mboundView41.setVisibility(true);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView51.setShowArrow(true);
            this.mboundView51.setShowDivider(true);
            this.mboundView51.setTitle(getRoot().getResources().getString(StringRes2.age));
            this.mboundView6.setOnClickListener(mCallback17);
            this.mboundView61.setShowArrow(true);
            this.mboundView61.setShowDivider(false);
            this.mboundView61.setTitle(getRoot().getResources().getString(StringRes2.distric));
        }
        // Writes come in a separate pass after all reads. A row is touched only when its group bit
        // is set, so an unchanged field keeps its current content.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView01.setContent(vmodelRealNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView02.setContent(vmodelUserMaskGet);
        }
        // Teacher layout, example isTeacher true: the user mask and graduate rows show,
        // mboundView7 shows, the gender arrow hides, the age and district rows hide and
        // mboundView9 is gone. False gives the reverse on all seven views.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView02.setVisibility(vmodelIsTeacherGet);
            this.mboundView03.setVisibility(vmodelIsTeacherGet);
            this.mboundView41.setShowArrow(notVmodelIsTeacherGet);
            this.mboundView51.setVisibility(notVmodelIsTeacherGet);
            this.mboundView61.setVisibility(notVmodelIsTeacherGet);
            ViewUtils.setVisibleOrGone(this.mboundView7, vmodelIsTeacherGet);
            ViewUtils.setVisibleOrGone(this.mboundView9, notVmodelIsTeacherGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView03.setContent(vmodelGraduateAcademyGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView101.setContent(vmodelSignatureGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Passes the avatar string, dimen35 for both size arguments and the avatar_square
            // drawable. A null avatar is passed on unchanged.
            ViewUtils.loadImage(this.mboundView2, vmodelAvatarGet, this.mboundView2.getResources().getDimension(DimenIds.dimen35), this.mboundView2.getResources().getDimension(DimenIds.dimen35), AppCompatResources.getDrawable(this.mboundView2.getContext(), DrawableRes2.avatar_square));
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView31.setContent(vmodelNickNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Sets the localized label, not the raw sex value.
            this.mboundView41.setContent(vmodelSexText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView51.setContent(vmodelAgeText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView61.setContent(vmodelDistrictGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The switch follows showGraduate through the model's static setChecked, and gets
            // false when there is no model.
            ProfileSettingViewModel.setChecked(this.switchButton, vmodelShowGraduateGet);
        }
        // Included rows run their own pending bindings last, after this pass has set their titles,
        // content and flags, so they apply those values during this same call.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView101);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.showGraduate
        flag 1 (0x2L): vmodel.realName
        flag 2 (0x4L): vmodel.district
        flag 3 (0x8L): vmodel.avatar
        flag 4 (0x10L): vmodel.graduateAcademy
        flag 5 (0x20L): vmodel.signature
        flag 6 (0x40L): vmodel.nickName
        flag 7 (0x80L): vmodel.userMask
        flag 8 (0x100L): vmodel.age
        flag 9 (0x200L): vmodel.sex
        flag 10 (0x400L): vmodel.isTeacher
        flag 11 (0x800L): vmodel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): vmodel.sex is not "FEMALE"
        flag 14 (0x4000L): vmodel.sex is "FEMALE"
    flag mapping end*/
    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them. Every group mask in executeBindings
        // includes 0x1000, so the next pass reads and writes everything anyway.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7816, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // All eight rows are invalidated too, so their own views refresh as well.
        mboundView31.invalidateAll();
        mboundView01.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView101.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the eight rows still has work to do. When the patch
        // reports the call as supported, its result is returned instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7817, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Read under the lock because onFieldChange and setVmodel write mDirtyFlags under it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId) , variable}, this, changeQuickRedirect, false, 7818, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only the vmodel variable is accepted. Any other id leaves the binding unchanged and
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (BindingIds.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.user.ProfileSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.user.ProfileSettingViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 7819, new Class[]{com.zenvetia.bbs.user.ProfileSettingViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x800 is in every group mask, so the next pass re-reads all eleven observables from
        // the new model and moves each registration over to them. A null model resets every value
        // to its default.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Listeners to this binding's vmodel property are notified before the rebind is scheduled.
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 7820, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // All eight rows get the same owner, so they observe with it too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 7821, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot used in updateRegistration. Ids outside 0 to 10 are not handled
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelShowGraduate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmodelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmodelDistrict((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmodelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmodelGraduateAcademy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmodelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmodelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmodelUserMask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmodelAge((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmodelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmodelIsTeacher((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingIds.all) sets bit 0x1. Any other property id returns
     * false and leaves the flags alone, while true reports the change as taken.
     */
    private boolean onChangeVmodelShowGraduate(androidx.databinding.ObservableBoolean VmodelShowGraduate, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2, which refreshes the real name row (01).
     */
    private boolean onChangeVmodelRealName(androidx.databinding.ObservableField<java.lang.String> VmodelRealName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the district row's content.
     */
    private boolean onChangeVmodelDistrict(androidx.databinding.ObservableField<java.lang.String> VmodelDistrict, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reloads the avatar image through ViewUtils.loadImage.
     */
    private boolean onChangeVmodelAvatar(androidx.databinding.ObservableField<java.lang.String> VmodelAvatar, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the graduate academy row (03).
     */
    private boolean onChangeVmodelGraduateAcademy(androidx.databinding.ObservableField<java.lang.String> VmodelGraduateAcademy, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the signature row (101).
     */
    private boolean onChangeVmodelSignature(androidx.databinding.ObservableField<java.lang.String> VmodelSignature, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the nickname row (31).
     */
    private boolean onChangeVmodelNickName(androidx.databinding.ObservableField<java.lang.String> VmodelNickName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the user mask row (02).
     */
    private boolean onChangeVmodelUserMask(androidx.databinding.ObservableField<java.lang.String> VmodelUserMask, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes executeBindings rebuild the age text and update the age row (51).
     */
    private boolean onChangeVmodelAge(androidx.databinding.ObservableInt VmodelAge, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes both the female test and the gender label shown in row 41.
     */
    private boolean onChangeVmodelSex(androidx.databinding.ObservableField<java.lang.String> VmodelSex, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the whole teacher layout block, which touches seven views.
     */
    private boolean onChangeVmodelIsTeacher(androidx.databinding.ObservableBoolean VmodelIsTeacher, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
}
