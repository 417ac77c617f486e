/*
 * Binds a course package row that shows the package name, a marker when the package is red, and a
 * selected state that changes the background, the text color and a second marker. Setters and the
 * observed selectedPackage field set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits under the lock, recomputes what they affect and pushes it to the
 * views. A tap on the root goes through mCallback15 to _internalCallbackOnClick, which asks the
 * view model to select this row's package.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew;
import com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel;

import app.router.BindingIds;
import app.router.ColorRes2;

import bindingutil.ViewUtils;

import app.listeners.PositionClickListener;

public class ItemHomeLearnPayuserPkgBindingImpl extends ItemHomeLearnPayuserPkgBinding implements PositionClickListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * With no included layouts and no id-only views, mapBindings finds the bound views through
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Root RelativeLayout; its background and click listener are set in executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shown or hidden from coursePackage.isRed() == 1.
     */
    @NonNull
    private final View mboundView2;
    /**
     * Shown or hidden from the selected state.
     */
    @NonNull
    private final View mboundView3;
    /**
     * Created once in the constructor and attached to the root only when bit 0x8 is processed.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    // dirty bits: 0x1 selected package field, 0x2 view model, 0x4 course package, 0x8 click listener
    private long mDirtyFlags = -1L;

    public ItemHomeLearnPayuserPkgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four views: the root at index 0, packageText at 1 and the two
        // marker views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeLearnPayuserPkgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which holds the view model's selectedPackage field.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        mboundView0 = (RelativeLayout) bindings[0];
        // The tags mapBindings matched are not needed once the views are held in fields.
        mboundView0.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (View) bindings[3];
        mboundView3.setTag(null);
        this.packageText.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new PositionClickListener(this, 1);
        // invalidate for changeable
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13372, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x8 alone triggers a full pass: it falls inside every mask executeBindings tests
                // (0xf, 0xc and 0x8), so all values are recomputed and the click listener is
                // reattached. It also replaces the field's initial -1 before any binding runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13373, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell they were ignored.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // The cast throws ClassCastException if the value given for viewModel has another
            // type.
            setViewModel((com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel) variable);
        }
        else if (BindingIds.coursePackage == variableId) {
            setCoursePackage((com.zenvetia.core.greendao.entity.CoursePackageEntityNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 13376, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only slot 0 is registered, by updateRegistration in executeBindings, so any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPackage((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CoursePackageEntityNew>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPackage(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CoursePackageEntityNew> ViewModelSelectedPackage, int fieldId) {
        // Only a change reported as BindingIds._all marks the selection dirty; returning true
        // makes the library schedule a rebind, while false ignores the notification.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13374, new Class[]{com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel.class}, void.class).isSupported) {
            return;
        }
        // Stored before the bit is set, so a pass triggered by this call reads the new value.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding's own viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCoursePackage(@Nullable com.zenvetia.core.greendao.entity.CoursePackageEntityNew CoursePackage) {
        if (PatchProxy.proxy(new Object[]{CoursePackage}, this, changeQuickRedirect, false, 13375, new Class[]{com.zenvetia.core.greendao.entity.CoursePackageEntityNew.class}, void.class).isSupported) {
            return;
        }
        // Stored before the bit is set, so the next pass reads the new package.
        this.coursePackage = CoursePackage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.coursePackage);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13377, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomeLearnPayUserSelectViewModel viewModel = this.viewModel;
        // coursePackage.name
        java.lang.String coursePackageName = null;
        // coursePackage
        CoursePackageEntityNew coursePackage = this.coursePackage;
        // colorFromResource(packageText, selected ? color_value_323232 : color_value_888888)
        int packageTextAndroidColorSelectedColor_value_323232ColorColor_value_888888 = 0;
        // selected ? white : color_value_f8f8f8, resolved against the root layout
        int selectedAndroidColorWhiteAndroidColorViewModelF8f8f8 = 0;
        // coursePackage.isRed() == 1
        boolean coursePackageIsRed1 = false;
        boolean selected = false;
        // coursePackage != null ? coursePackage.orderDetailId : 0
        int coursePackageJavaLangObjectNullCoursePackageOrderDetailIdCoursePackageOrderDetailId = 0;
        // selectedPackage.orderDetailId
        int selectedPackageOrderDetailId = 0;

        // Selection depends on both the view model and the course package, so any of the four bits
        // recomputes it and the colors.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<CoursePackageEntityNew> viewModelSelectedPackage = null;
            if (viewModel != null) {
                // read viewModel.selectedPackage
                viewModelSelectedPackage = viewModel.getSelectedPackage();
            }
            // Moves slot 0's listener to the current selectedPackage field; with no view model
            // null is passed, which drops the listener from any earlier field.
            updateRegistration(0, viewModelSelectedPackage);


            // A null course package leaves its orderDetailId at 0.
            if (coursePackage != null) {
                // read coursePackage.orderDetailId
                coursePackageJavaLangObjectNullCoursePackageOrderDetailIdCoursePackageOrderDetailId = coursePackage.getOrderDetailId();
            }

                // Selection matches by orderDetailId, not identity: a row with id 7 is selected
                // when the selected package also has id 7, even if it is another instance, and not
                // when it has id 9.
                CoursePackageEntityNew selectedPackage = null;
                if (viewModelSelectedPackage != null) {
                    // read viewModel.selectedPackage.get()
                    selectedPackage = viewModelSelectedPackage.get();
                }


                // With no view model or nothing selected, selectedPackageOrderDetailId stays 0, so
                // the comparison then marks a row as selected when its own orderDetailId is also
                // 0, as with a null course package.
                if (selectedPackage != null) {
                    // read selectedPackage.orderDetailId
                    selectedPackageOrderDetailId = selectedPackage.getOrderDetailId();
                }


                // read selected
                selected = (coursePackageJavaLangObjectNullCoursePackageOrderDetailIdCoursePackageOrderDetailId) == (selectedPackageOrderDetailId);
            if ((dirtyFlags & 0xfL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read colorFromResource(packageText, selected ? color_value_323232 : color_value_888888)
            packageTextAndroidColorSelectedColor_value_323232ColorColor_value_888888 = ViewDataBinding.getColorFromResource(packageText, selected ? ColorRes2.color_value_323232 : ColorRes2.color_value_888888);
            // read selected ? white : color_value_f8f8f8
            selectedAndroidColorWhiteAndroidColorViewModelF8f8f8 = selected ? ViewDataBinding.getColorFromResource(mboundView0, ColorRes2.white) : ViewDataBinding.getColorFromResource(mboundView0, ColorRes2.color_value_f8f8f8);

            // Name and red flag depend only on the course package, so they are read for bit 0x4 or
            // a full invalidate (0x8), not for a view model or selection change alone.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null course package the name stays null and the red flag false, and both
                // are still applied to the views below.
                if (coursePackage != null) {
                    // read coursePackage.isRed()
                    coursePackageIsRed1 = coursePackage.isRed() == 1;
                    // read coursePackage.name
                    coursePackageName = coursePackage.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Selected rows get a white background, text color color_value_323232 and true for the
            // selection marker; other rows get color_value_f8f8f8, color_value_888888 and false.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(selectedAndroidColorWhiteAndroidColorViewModelF8f8f8));
            ViewUtils.setVisible(this.mboundView3, selected);
            this.packageText.setTextColor(packageTextAndroidColorSelectedColor_value_323232ColorColor_value_888888);
        }
        // The listener object never changes, so it is attached only on a full invalidate rather
        // than on every pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only isRed() equal to 1 passes true; any other value passes false.
            ViewUtils.setVisible(this.mboundView2, coursePackageIsRed1);
            TextViewBindingAdapter.setText(this.packageText, coursePackageName);
        }
    }

    /**
     * Receives taps routed through mCallback15; sourceId and the view are not used. Without a view
     * model the tap does nothing, while a null coursePackage is still passed to selectPackage.
     */
    @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 13378, new Class[]{int.class, View.class}, void.class).isSupported) {
                return;
            }
        // localize variables for thread safety
        // viewModel
        com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel viewModel = this.viewModel;
        // coursePackage
        com.zenvetia.core.greendao.entity.CoursePackageEntityNew coursePackage = this.coursePackage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // If this updates selectedPackage, the change reaches onFieldChange of each row
            // registered on that field and restyles it.
            viewModel.selectPackage(coursePackage);
        }
    }
}
