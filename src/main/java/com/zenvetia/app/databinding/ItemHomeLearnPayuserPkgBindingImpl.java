/*
 * Renders one selectable course package row and routes taps back to the view model. Setting
 * viewModel or coursePackage, or a change in the view model's selectedPackage observable, sets
 * bits in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. A row counts as selected when its package's
 * orderDetailId equals that of the package held in selectedPackage, and that result drives the
 * background, the text color and one marker view. A tap on the root calls viewModel.selectPackage
 * with this row's package.
 */
package com.zenvetia.app.databinding;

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
import com.zenvetia.app.R;
import com.zenvetia.app.binding.callback.ClickCallbackListener;
import com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel;
import com.zenvetia.core.binding.ViewVisibilityUtil;
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew;

public class ItemHomeLearnPayuserPkgBindingImpl extends ItemHomeLearnPayuserPkgBinding implements ClickCallbackListener.OnClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: viewModel.selectedPackage, 0x2: viewModel, 0x4: coursePackage, 0x8: listeners
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    /**
     * Created once in the constructor and reused on every bind, so it only has to be attached when
     * the listener bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeLearnPayuserPkgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the views under root; the private constructor
        // relies on the slot order: 0 the root RelativeLayout, 1 payUserText, 2 and 3 the two
        // plain Views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeLearnPayuserPkgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register; executeBindings uses
        // slot 0 for viewModel.selectedPackage.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags left on the views for mapBindings are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[3];
        this.mboundView2.setTag(null);
        this.payUserText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallbackListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1561, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only the listener bit is set, yet it forces a full pass: every mask tested in
                // executeBindings (0xf, 0xc, 0x8) contains 0x8, for example 0x8 & 0xc = 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1562, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
        // 280: viewModel, 213: coursePackage
        if (280 == variableId) {
            setViewModel((HomeLearnPayUserSelectViewModel) variable);
        }
        else if (213 == variableId) {
            setCoursePackage((CoursePackageEntityNew) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeLearnPayUserSelectViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1563, new Class[]{HomeLearnPayUserSelectViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits already pending, so several setter calls before the next bind
            // merge into one executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        // The id matches the one setVariable maps to viewModel, so observers of this binding hear
        // about the change.
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    @Override
    public void setCoursePackage(@Nullable CoursePackageEntityNew CoursePackage) {
        if (PatchProxy.proxy(new Object[]{CoursePackage}, this, changeQuickRedirect, false, 1564, new Class[]{CoursePackageEntityNew.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mCoursePackage = CoursePackage;
        synchronized(this) {
            // Bit 0x4 reruns both the selection block (mask 0xf) and the name and red-marker block
            // (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1565, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPackage((ObservableField<CoursePackageEntityNew>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPackage(ObservableField<CoursePackageEntityNew> ViewModelSelectedPackage, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1566, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets new bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCoursePackageGetName = null;
        int booleanCoursePackageIsRed = 0;
        int coursePackageGetOrderDetailIdInt0 = 0;
        int colorValue323232ColorValue888888Int0 = 0;
        int viewModelSelectedPackageInt = 0;
        boolean booleanSelectType = false;
        boolean coursePackageIsRedInt11 = false;

        HomeLearnPayUserSelectViewModel viewModel = mViewModel;
        CoursePackageEntityNew coursePackage = mCoursePackage;
        ObservableField<CoursePackageEntityNew> viewModelSelectedPackage = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedPackage
                    viewModelSelectedPackage = viewModel.getSelectedPackage();
                }
                // Moves local field 0's listener to the current selectedPackage, so swapping view
                // models follows the new observable; a null field clears the registration.
                updateRegistration(0, viewModelSelectedPackage);


                if (coursePackage != null) {
                    // read CoursePackage.orderDetailId
                    coursePackageGetOrderDetailIdInt0 = coursePackage.getOrderDetailId();
                }
                if (viewModelSelectedPackage != null) {
                    // read viewModel.selectedPackage.get()
                    CoursePackageEntityNew viewModelSelectedPackageGet = viewModelSelectedPackage.get();

                    // read viewModel.selectedPackage.get().orderDetailId
                    if (viewModelSelectedPackageGet != null) {
                        viewModelSelectedPackageInt = viewModelSelectedPackageGet.getOrderDetailId();
                    }
                }


                // read CoursePackage.orderDetailId == viewModel.selectedPackage.get().orderDetailId
                booleanSelectType = (coursePackageGetOrderDetailIdInt0) == (viewModelSelectedPackageInt);
            if((dirtyFlags & 0xfL) != 0) {
                if(booleanSelectType) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read getColorFromResource(payUserText,selectType?R.color.color_value_323232:R.color.color_value_888888)
                colorValue323232ColorValue888888Int0 = getColorFromResource(this.payUserText, booleanSelectType?R.color.color_value_323232:R.color.color_value_888888);
                // read selectType?(@color/white):(@color/color_value_f8f8f8)
                viewModelSelectedPackageInt = booleanSelectType?getColorFromResource(mboundView0, R.color.white):getColorFromResource(mboundView0, R.color.color_value_f8f8f8);

        }
        // Name and red marker depend only on coursePackage (0x4) or a full pass (0x8), so a change
        // in selection alone skips them.
        if ((dirtyFlags & 0xcL) != 0) {



                if (coursePackage != null) {
                    // read CoursePackage.isRed
                    booleanCoursePackageIsRed = coursePackage.isRed();
                    // read CoursePackage.name
                    javaLangStringCoursePackageGetName = coursePackage.getName();
                }


                // read CoursePackage.isRed == 1
                coursePackageIsRedInt11 = (booleanCoursePackageIsRed) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelSelectedPackageInt));
            // mboundView2 shows only on the selected row.
            ViewVisibilityUtil.setVisible(this.mboundView2, booleanSelectType);
            this.payUserText.setTextColor(colorValue323232ColorValue888888Int0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass, since mCallback1 never changes after construction.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewVisibilityUtil.setVisible(this.mboundView1, coursePackageIsRedInt11);
            TextViewBindingAdapter.setText(this.payUserText, javaLangStringCoursePackageGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 1567, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        HomeLearnPayUserSelectViewModel viewModel = mViewModel;
        // coursePackage
        CoursePackageEntityNew coursePackage = mCoursePackage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Fields are copied to locals first so the null check and the call see the same view model
        // even if a setter runs meanwhile; coursePackage is passed as is and may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectPackage(coursePackage);
        }
    }
}
