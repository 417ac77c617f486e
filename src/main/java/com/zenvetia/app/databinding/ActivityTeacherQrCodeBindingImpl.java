/*
 * Implements the teacher QR code binding. The static tables tell mapBindings where each view, and
 * the included include_teacher_qrcode layout, land in a six-slot array, and the constructor wires
 * those slots into fields. Setting qrCodeText or calling invalidateAll marks bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the instance lock,
 * hands the text to the included binding as its image URL, and runs the included binding's own
 * pending work. Each override first consults PatchProxy.proxy and returns its result when
 * isSupported is set.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public class ActivityTeacherQrCodeBindingImpl extends ActivityTeacherQrCodeBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the ScrollView, contains the include_teacher_qrcode layout, whose binding is
        // stored in slot 2; the remaining IDs map the toolbar layout, the close icon and the
        // button into slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"include_teacher_qrcode"}, new int[]{2}, new int[]{R.layout.include_teacher_qrcode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ScrollView scrollView;
    @Nullable
    private final IncludeTeacherQrcodeBinding includeQrcode;

    /**
     * Bit 1 records a qrCodeText change and bit 2 a full invalidation. Starting at -1 sets every
     * bit, and the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTeacherQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root,mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds));
    }

    private ActivityTeacherQrCodeBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // Slots reach the parent's fields through sViewsWithIds: the button (slot 5) becomes
        // textView, iv_close (slot 4) becomes imageView and layout_toolbar (slot 3) becomes
        // containerLayout. The zero local field count matches onFieldChange never reporting a
        // change.
        super(bindingComponent,root,0,(TextView) bindings[5]
                ,(ImageView) bindings[4]
                ,(RelativeLayout) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        scrollView.setTag(null);
        this.includeQrcode = (IncludeTeacherQrcodeBinding) bindings[2];
        // The include field must be assigned before invalidateAll runs, because invalidateAll
        // calls includeQrcode.invalidateAll.
        setContainedBinding(this.includeQrcode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 659, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        synchronized (this) {
            // Pending work exists if any bit of this binding is still set or the included binding
            // has its own pending work; false needs both to be clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeQrcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 658, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning 0x2 replaces any pending bit 1, which does no harm because executeBindings
            // tests 0x3 and treats either bit the same way.
            mDirtyFlags = 0x2L;
        }
        includeQrcode.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 662, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so both bindings follow one lifecycle.
        includeQrcode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 660, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Only variable ID 268 is recognised, and its value is cast to String, so a value of
        // another type throws ClassCastException. Any other ID returns false and changes nothing.
        if (268 == variableId) {
            setQrCodeText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQrCodeText(@Nullable String QrCodeText) {
        if (PatchProxy.proxy(new Object[]{QrCodeText}, this, changeQuickRedirect, false, 661, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.qrCodeText = QrCodeText;
        synchronized (this) {
            // Bit 1 is set under the lock; after it, notifyPropertyChanged(268) informs property
            // listeners and requestRebind schedules executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 663, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setQrCodeText arriving after this point
        // sets bit 1 again, so the next pass picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrCodeText = this.qrCodeText;
        // Example: after only invalidateAll the snapshot is 0x2, and 0x2 & 0x3 = 0x2, so the URL
        // is pushed even when qrCodeText is still null. With a snapshot of 0, nothing is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeQrcode.setImageUrl(qrCodeText);
        }
        // Runs the include's own pending bindings, so the URL just set reaches its views in this
        // same pass.
        executeBindingsOn(includeQrcode);
    }
}
