/*
 * Keeps the title and content text views of the open-course dialog in step with two
 * ObservableField<String> values read from the bound HomeOpenCourseDialog. Setting the dialog, a
 * change in either observed field, or invalidateAll each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, re-registers listeners
 * on the dialog's current fields, and writes only the texts whose bits are set. onFieldChange
 * receives the callbacks from listeners registered in executeBindings, so field changes are seen
 * only after one binding pass has run.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.face.HomeOpenCourseDialog;

public class DialogHomeOpenCourseBindingImpl extends DialogHomeOpenCourseBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work: 1 means the content field changed, 2 the title field changed, 4 the
     * dialog was replaced and 8 a full refresh; always read and written under synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // There are no included layouts; the two views listed here are found by id and put in the
        // given slots of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.debug, 3);
        sViewsWithIds.put(R.ViewIds.button, 4);
    }


    public DialogHomeOpenCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // mapBindings fills five slots from the view tree: 0 is the root layout, 1 and 2 are the
        // content and title texts, and 3 and 4 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogHomeOpenCourseBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // 2 is the local field count, matching the two registration slots, 0 for the description
        // field and 1 for the title field.
        super(bindingComponent, root, 2, (TextView) bindings[4], (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Every bit is set until invalidateAll below narrows the state to a single full refresh.
        this.mDirtyFlags = -1L;

        this.titleText.setTag(null);
        this.contentText.setTag(null);

        this.setRootTag(root);
        // Schedules the first executeBindings, which fills both texts and registers the field
        // listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 884,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 8 falls inside both refresh masks, 0xd and 0xe, so the next pass rewrites both
            // texts; replacing any earlier bits loses nothing, because 8 already covers them.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this,
                changeQuickRedirect, false, 887, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the slot given to updateRegistration: 0 for the description field and 1
        // for the title field; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0: {
                return onContentChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onTitleChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> content, int fieldId) {
        // Only fieldId 0 marks the content as dirty; returning true tells the framework that a
        // rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        // Same rule as for content, but sets bit 2 so that only the title is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, value},
                this, changeQuickRedirect, false, 885, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        boolean variableSet = true;
        // Variable id 92 is the only one this binding accepts; any other id leaves the state
        // unchanged and returns false.
        if (92 == variableId) {
            setDialog((HomeOpenCourseDialog) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable HomeOpenCourseDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect,
                false, 886, new Class[]{HomeOpenCourseDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mDialog = dialog;
        synchronized (this) {
            // Bit 4 falls inside both refresh masks, so a new dialog refreshes both the title and
            // the content.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so changes that arrive during this pass
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String content = null;
        String title = null;
        HomeOpenCourseDialog dialog = this.mDialog;

        // Example: a title change alone leaves the flags at 2; 2 & 0xd is 0 and 2 & 0xe is 2, so
        // only the title field is re-read and only titleText is set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> contentField = null;
                if (dialog != null) {
                    contentField = dialog.getDescription();
                }
                // Moves the slot-0 listener onto the current description field, or drops it when
                // the dialog or field is null, so later changes reach onContentChanged.
                updateRegistration(0, contentField);

                if (contentField != null) {
                    content = contentField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> titleField = null;
                if (dialog != null) {
                    titleField = dialog.getTitle();
                }
                // Moves the slot-1 listener onto the current title field in the same way, feeding
                // onTitleChanged.
                updateRegistration(1, titleField);

                if (titleField != null) {
                    title = titleField.get();
                }
            }
        }
        // With no dialog, or with a null field, title stays null and the view's text is cleared.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }

}
