/*
 * Binds the home practice screen. It maps 31 view slots from the inflated layout, nests an
 * included header binding, and sends clicks on six card layouts to the view model. Setters and
 * change notifications only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, applies just the affected work and ends by running the header's
 * own pending bindings. Clicks pass through DelegatingClickListener objects that carry a fixed
 * source id back into _internalCallbackOnClick, which turns that id into a practice item index.
 * Each overridden method first offers the call to PatchProxy and returns its result when the call
 * is reported as supported.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public class ActivityHomePracticeBindingImpl extends ActivityHomePracticeBinding implements DelegatingClickListener.ClickCallback {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The include layout sits under the view in slot 1, and its binding fills slot 9 of the
        // 31-slot array.
        sIncludes.setIncludes(1,
                new String[]{"include_class_practice_header_layout"},
                new int[]{9},
                new int[]{R.layout.include_class_practice_header_layout});
        // Each entry maps a view id to its slot in the bindings array. Slot 8 holds the toolbar
        // root, which the constructor wraps in a ToolbarBinding.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.sv, 13);
        sViewsWithIds.put(R.id.title1, 14);
        sViewsWithIds.put(R.id.description1, 15);
        sViewsWithIds.put(R.id.sv1, 16);
        sViewsWithIds.put(R.id.sv11, 17);
        sViewsWithIds.put(R.id.title2, 18);
        sViewsWithIds.put(R.id.description2, 19);
        sViewsWithIds.put(R.id.sv2, 20);
        sViewsWithIds.put(R.id.title3, 21);
        sViewsWithIds.put(R.id.description3, 22);
        sViewsWithIds.put(R.id.sv3, 23);
        sViewsWithIds.put(R.id.title4, 24);
        sViewsWithIds.put(R.id.description4, 25);
        sViewsWithIds.put(R.id.sv4, 26);
        sViewsWithIds.put(R.id.title5, 27);
        sViewsWithIds.put(R.id.description5, 28);
        sViewsWithIds.put(R.id.sv5, 29);
        sViewsWithIds.put(R.id.no_network, 30);
    }

    // views

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The six listeners are named by the source id they carry. Which layout each one lands on is
     * decided in executeBindings, not by the number.
     */
    @Nullable
    private final android.view.View.OnClickListener listener1;
    @Nullable
    private final android.view.View.OnClickListener listener5;
    @Nullable
    private final android.view.View.OnClickListener listener4;
    @Nullable
    private final android.view.View.OnClickListener listener2;
    @Nullable
    private final android.view.View.OnClickListener listener6;
    @Nullable
    private final android.view.View.OnClickListener listener3;
    /**
     * Bit 0x1 marks a header change, 0x2 a new view model and 0x4 a full invalidation. Starting at
     * -1 sets every bit, so a pass is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 501, new Class[]{androidx.lifecycle.LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included header binding shares it.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 498, new Class[0], boolean.class);
        if (proxyResult.isSupported) return (Boolean) proxyResult.result;
        // Reports pending when this binding has any dirty bit set. Otherwise it defers to the
        // header, so a change made only inside the header still counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 499, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) return (Boolean) proxyResult.result;
        // Only variable id 411 is known here and is forwarded to setViewModel. Any other id leaves
        // state untouched and returns false.
        if (411 == variableId) {
            setViewModel((com.zenvetia.app.ui.main.HomePracticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.main.HomePracticeViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 500, new Class[]{com.zenvetia.app.ui.main.HomePracticeViewModel.class}, void.class).isSupported) return;
        // The field is written before bit 0x2 is set, so the pass that sees the bit also reads the
        // new model. requestRebind then schedules that pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 497, new Class[0], void.class);
        if (proxyResult.isSupported) return;
        synchronized (this) {
            // Assigns rather than ORs, so 0x4 replaces earlier bits. Both branches in
            // executeBindings test 0x4, so nothing is lost. The header keeps its own flags and is
            // invalidated separately.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 502, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) return (Boolean) proxyResult.result;
        // Local field 0 is the header binding registered through setContainedBinding. Any other
        // local field is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onHeaderBindingChanged((com.zenvetia.app.databinding.IncludeClassPracticeHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderBindingChanged(com.zenvetia.app.databinding.IncludeClassPracticeHeaderLayoutBinding headerBinding, int fieldId) {
        // Only field id 0 from the header sets bit 0x1 and returns true. executeBindings tests no
        // branch on 0x1, because the header's bindings run on every pass anyway.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 503, new Class[0], void.class);
        if (proxyResult.isSupported) return;
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so this pass uses a single model reference even if setViewModel
        // runs meanwhile.
        com.zenvetia.app.ui.main.HomePracticeViewModel viewModelTexts = viewModel;

        // Listeners are attached only on a full invalidation, which the constructor triggers, so
        // this happens on the first pass and after each later invalidateAll. The wiring is: first
        // layout gets listener5, second listener4, third listener2, fourth listener6, fifth
        // listener3.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shapeConstraintLayout.setOnClickListener(listener1);
            this.firstShapeLayout.setOnClickListener(listener5);
            this.secondShapeLayout.setOnClickListener(listener4);
            this.thirdShapeLayout.setOnClickListener(listener2);
            this.fourthShapeLayout.setOnClickListener(listener6);
            this.fifthShapeLayout.setOnClickListener(listener3);
        }
        // Mask 0x6 covers both a new model (0x2) and a full invalidation (0x4). Example: after
        // setViewModel alone the flags are 0x2. Then 0x2 & 0x4 is 0, so the listeners are skipped,
        // while 0x2 & 0x6 is 0x2, so the header receives the model, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerBinding.setViewModel(viewModelTexts);
        }

        // Runs on every pass, so header-only changes (bit 0x1) are applied here as well.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    public ActivityHomePracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 31-entry array, with slot N holding the view or
        // include binding for index N, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityHomePracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding. Each slot is cast to
        // the type the base class expects, so a layout with a different view type in a slot fails
        // with ClassCastException.
        super(bindingComponent, root, 1, (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2],
                (top.limuyang2.shadowlayoutlib.ShadowConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[28],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3],
                (com.zenvetia.app.databinding.IncludeClassPracticeHeaderLayoutBinding) bindings[9],
                (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[30],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4],
                (android.widget.ScrollView) bindings[10],
                (com.hjq.shape.view.ShapeTextView) bindings[13],
                (com.hjq.shape.view.ShapeTextView) bindings[16],
                (com.hjq.shape.view.ShapeTextView) bindings[17],
                (com.hjq.shape.view.ShapeTextView) bindings[20],
                (com.hjq.shape.view.ShapeTextView) bindings[23],
                (com.hjq.shape.view.ShapeTextView) bindings[26],
                (com.hjq.shape.view.ShapeTextView) bindings[29],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[27],
                bindings[8] != null ? ToolbarBinding.bind((android.view.View) bindings[8]) : null
        );
        // Views
        this.shapeConstraintLayout.setTag(null);
        this.shadowConstraintLayout.setTag(null);
        this.firstShapeLayout.setTag(null);
        this.secondShapeLayout.setTag(null);
        this.thirdShapeLayout.setTag(null);
        // Registers the header so its change notifications reach onFieldChange as local field 0.
        setContainedBinding(this.headerBinding);
        // Slot 0 is the root, and the cast requires the layout's root to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthShapeLayout.setTag(null);
        this.fifthShapeLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.listener1 = new DelegatingClickListener(this, 1);
        this.listener5 = new DelegatingClickListener(this, 5);
        this.listener4 = new DelegatingClickListener(this, 4);
        this.listener2 = new DelegatingClickListener(this, 2);
        this.listener6 = new DelegatingClickListener(this, 6);
        this.listener3 = new DelegatingClickListener(this, 3);
        // Sets bit 0x4 and requests a rebind. The first pass therefore attaches all six listeners
        // and gives the header the current model, which stays null until setViewModel is called.
        invalidateAll();

    }

    // InternalCallbackListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        Object[] params = new Object[]{sourceId, callbackArg_0};
        PatchProxyResult proxyResult = PatchProxy.proxy(params, this, changeQuickRedirect, false, 504, new Class[]{Integer.TYPE, android.view.View.class}, void.class);
        if (proxyResult.isSupported) return;
        // The source id becomes the item index: 1 gives 0, 2 gives 1, 3 gives 2, 4 gives 3, 5
        // gives 5 and 6 gives 4. With the wiring in executeBindings, a click on secondShapeLayout
        // arrives as id 4 and calls onPracticeItemClick(3). A null view model turns every click
        // into a no-op, and unknown ids do nothing.
        switch (sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPracticeItemClick(0);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPracticeItemClick(1);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPracticeItemClick(2);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPracticeItemClick(3);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPracticeItemClick(5);
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPracticeItemClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
