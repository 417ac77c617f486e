/*
 * Concrete binding for the view_home_bbs_lable layout that keeps mboundView1's visibility in step
 * with viewModel.showHot and installs a click listener on tvMore that calls the model's
 * onViewMoreClick. Changes are recorded as bits in mDirtyFlags by invalidateAll, setViewModel and
 * the showHot field callback; the first two also request a rebind, and executeBindings later takes
 * and clears the bits and reapplies only what they cover. Every later read and write of the flag
 * field is done under synchronized(this). Most entry points first consult PatchProxy.proxy and
 * skip their body when isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import bindingutil.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.homefragment.HomeBBSLableViewModel;

public class ViewHomeBbsLableBindingImpl extends ViewHomeBbsLableBinding implements CallbackListener.CallbackInterface {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
            // Maps each id-only view to its slot in the bindings array: tv_title to 3, iv_hoticon
            // to 4, layout_container to 5. Slots 0 to 2 hold the views whose tags the constructor
            // clears.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.tv_title, 3);
            sViewsWithIds.put(ViewIds.iv_hoticon, 4);
            sViewsWithIds.put(ViewIds.layout_container, 5);
            }
        // views
        private final ConstraintLayout mboundView0;
        /**
         * The container whose visibility follows showHot in executeBindings.
         */
        private final ConstraintLayout mboundView1;
        // listeners
        @Nullable
        private final View.OnClickListener mCallback47;

        public ViewHomeBbsLableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings fills an array of 6 views from the root using sIncludes and
            // sViewsWithIds; the private constructor then picks views out of it by index.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        private ViewHomeBbsLableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Index order must match sViewsWithIds and the tagged slots: bindings[4] is ivHoticon,
            // [5] layoutContainer, [2] tvMore and [3] tvTitle. The 1 is the local field count, one
            // slot for showHot.
            super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                );
            this.mboundView0 = (ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (ConstraintLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.tvMore.setTag(null);
            setRootTag(root);
            // listeners
            mCallback47 = new CallbackListener(this, 1);
            // The field initializer has already set every bit before this body runs; invalidateAll
            // narrows that to 0x4, so the first executeBindings reads showHot and installs the
            // click listener.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 8992,  new Class[0],Void.TYPE).isSupported )return;
            synchronized(this) {
                    // Assigns instead of ORing: 0x4 alone passes both the 0x7 and 0x4 tests in
                    // executeBindings, so any pending 0x1 or 0x2 work is covered anyway.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any nonzero bit means executeBindings still has work to apply.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {new Integer(variableId),  variable}, this, changeQuickRedirect,false, 8993,  new Class[] {int.class,Object.class},boolean.class);
            if(patchProxyResult.isSupported)
               return (Boolean) patchProxyResult.result;
            boolean variableSet = true;
            // Only the viewModel variable id is accepted; any other id returns false and leaves
            // the binding untouched.
            if (BindingIds.viewModel == variableId) {
                setViewModel((HomeBBSLableViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable HomeBBSLableViewModel ViewModel) {
            if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect,false, 8994,  new Class[]{HomeBBSLableViewModel.class},Void.TYPE).isSupported )return;
            // The model is stored before the 0x2 bit is raised and the rebind requested, so
            // executeBindings reads the new model; notifyPropertyChanged tells observers of
            // viewModel.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BindingIds.viewModel);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {new Integer(localFieldId),  object,new Integer(fieldId)}, this, changeQuickRedirect,false, 8995,  new Class[] {int.class,Object.class,int.class},boolean.class);
            if(patchProxyResult.isSupported)
               return (Boolean) patchProxyResult.result;
            // Slot 0 is the showHot observable registered by updateRegistration(0, ...) in
            // executeBindings; any other slot returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelShowHot((ObservableBoolean) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModelShowHot(ObservableBoolean ViewModelShowHot, int fieldId) {
            // Only a change reported with BindingIds._all sets 0x1 and returns true; other field
            // ids mark nothing and return false.
            if (fieldId == BindingIds._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            Object[]args=new Object[2];
            args[0]= new Integer((sourceId));
            args[1]=callbackArg_0;
         if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 8997,  new Class[]{int.class,View.class},Void.TYPE).isSupported )return;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel is read once into a local so the null check and the call use the same
            // object. With no model the click does nothing, and neither sourceId nor the view is
            // consulted.
            HomeBBSLableViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onViewMoreClick();
            }
        }

        @Override
        public void executeBindings() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 8996,  new Class[0],Void.TYPE).isSupported )return;
            long dirtyFlags = 0;
            // Flags are copied and cleared together under the lock, so a change raised while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // viewModel.showHot.get()
            boolean viewModelShowHot = false;
            // viewModelShowHot != false
            boolean viewModelShowHot1 = false;
            HomeBBSLableViewModel viewModel = mViewModel;
            // viewModel.showHot
            ObservableBoolean viewModelShowHot2 = null;

            // Any of 0x1, 0x2 or 0x4 rereads showHot. For example, after setViewModel the flags
            // are 0x2: 0x2 & 0x7 is nonzero, so visibility is updated, while 0x2 & 0x4 is zero, so
            // the click listener is left as it is.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHot
                        viewModelShowHot2 = viewModel.getShowHot();
                    }
                    // Runs even when showHot is null, so slot 0 follows the current model's
                    // observable, null included.
                    updateRegistration(0, viewModelShowHot2);

                    if (viewModelShowHot2 != null) {
                        // read viewModel.showHot.get()
                        viewModelShowHot = viewModelShowHot2.get();
                    }

                    // read viewModel.showHot != false
                    viewModelShowHot1 = (viewModelShowHot) != (false);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                ViewUtils.setVisible(this.mboundView1, viewModelShowHot1);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // Set only on the 0x4 bit because mCallback47 is fixed at construction and never
                // needs replacing.
                this.tvMore.setOnClickListener(mCallback47);
            }
        }
        // dirty flags: 0x1 viewModel.showHot, 0x2 viewModel, 0x4 full rebind
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
