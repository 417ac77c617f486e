/*
 * Binds the course directory screen's views and forwards a HomePracticeViewModel into an included
 * practice header binding. The static tables tell mapBindings which of the eight view slots hold
 * the include and which id-only views to collect. The private constructor then casts those slots
 * into the base class fields. Setting the view model, invalidating, or a change reported by the
 * header sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock, passes the model to the header and runs the header's own
 * bindings.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public class ActivityCourseDirectoryLayoutBindingImpl extends ActivityCourseDirectoryLayoutBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the size passed to mapBindings; slot 2 is the layout that contains the
        // include, and the header layout's binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"include_class_practice_header_layout"},
            new int[] {4},
            new int[] {R.layout.include_class_practice_header_layout});
        // The slot numbers stored here must agree with the indexes the private constructor casts,
        // or a field receives a view of the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 3);
        sViewsWithIds.put(R.ViewIds.empty_view, 5);
        sViewsWithIds.put(R.ViewIds.advert, 6);
        sViewsWithIds.put(R.ViewIds.recycler_view, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // 0x1: header binding changed, 0x2: view model changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityCourseDirectoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object array of eight slots using sIncludes and
        // sViewsWithIds, and the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDirectoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed field, local id 0, which is the
        // included header handled in onFieldChange. The toolbar slot is wrapped with
        // ToolbarBinding.bind only when it was found; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (top.limuyang2.shadowlayoutlib.ShadowConstraintLayout) bindings[2]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[5]
            , (com.zenvetia.app.databinding.IncludeClassPracticeHeaderLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (bindings[3] != null) ? com.zenvetia.core.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null
            );
        // Tags on bound views are cleared once mapping is done, and setContainedBinding registers
        // the header so its changes come back through onFieldChange.
        this.shadowLayout.setTag(null);
        setContainedBinding(this.classPracticeHeader);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so every bit is set until this call replaces it with 0x4 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a redirect held in changeQuickRedirect supports this call, it handles the call and
        // the body below is skipped; each overridden method here starts with the same check.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 443, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The flags are assigned rather than ORed, so earlier bits are dropped; 0x4 on its own is
        // enough for executeBindings to push the view model. The header is invalidated too, so
        // both layouts rebind together.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        classPracticeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 444, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Any set bit means this binding still has work pending; otherwise the answer comes
            // from the included header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (classPracticeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 445, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // 411 is the only variable id this layout accepts; any other id returns false so the
        // caller can tell the value was not applied.
        if (411 == variableId) {
            setViewModel((com.zenvetia.app.ui.main.HomePracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.main.HomePracticeViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 446, new Class[]{com.zenvetia.app.ui.main.HomePracticeViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id 411 is announced to observers of this binding, and then a rebind is
        // requested to apply bit 0x2.
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 447, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The header gets the same owner, so lifecycle-aware observation inside it follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        classPracticeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 448, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeHeaders((com.zenvetia.app.databinding.IncludeClassPracticeHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaders(com.zenvetia.app.databinding.IncludeClassPracticeHeaderLayoutBinding Headers, int fieldId) {
        // Only fieldId 0 from the header marks this binding dirty with 0x1 and returns true so a
        // rebind follows; other field ids are ignored.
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
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 449, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Flags are copied and zeroed under the lock, so a change arriving while bindings run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.main.HomePracticeViewModel viewModel = mViewModel;
        // Mask 0x6 covers a view model change and full invalidation. Example: after setViewModel
        // the flags are 0x2, and 0x2 & 0x6 = 2, so the model is pushed. After only a header change
        // the flags are 0x1, and 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            classPracticeHeader.setViewModel(viewModel);
        }
        // This runs whatever the flags are, so the header always applies its own pending work.
        executeBindingsOn(classPracticeHeader);
    }

}
