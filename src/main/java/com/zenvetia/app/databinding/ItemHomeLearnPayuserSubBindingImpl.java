/*
 * Binds one subject item of the paid-user subject selector. It shows the subject name, a
 * live-or-mock tag, and a selected or unselected background, and it sets outer margins by whether
 * the subject is first or last in the view model. A click hands the subject to the view model's
 * selectSubject. Setters store the view model or subject, set a dirty bit and request a rebind;
 * executeBindings later takes and clears the bits and updates only the views those bits affect.
 * The bits are 0x1 (selected-subject field changed), 0x2 (view model), 0x8 (subject) and 0x20
 * (full invalidate), and most methods first offer their call to PatchProxy and return early when
 * it reports the call as supported.
 */
package com.zenvetia.app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.generated.callback.ClickCallbackListener;
import com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel;
import com.zenvetia.core.binding.ViewVisibilityUtil;
import com.zenvetia.core.greendao.entity.SubjectEntityNew;

/**
 * Implements ClickCallbackListener.Callback so the root layout's click listener can call back into
 * this binding.
 */
public class ItemHomeLearnPayuserSubBindingImpl extends ItemHomeLearnPayuserSubBinding implements ClickCallbackListener.Callback {

    /**
     * Passed to each PatchProxy.proxy call in this class; it is public and static, so it is
     * assigned from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow image is mapped by id, to slot 3 of the bindings array; the other three
        // views are located through their layout tags.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeLearnPayuserSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slot 0 is the root layout, 1 the tag text, 2 the
        // title and 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeLearnPayuserSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable registered in executeBindings as
        // field 0, the view model's selected subject.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to locate the views.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallbackListener(this, 1);
        // Must run after the views and the listener are assigned, because the rebind it schedules
        // writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits, but 0x20 alone passes
                // every mask in executeBindings, so all views refresh and the click listener is
                // attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including bit 0x1 set by a change of the selected
            // subject.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = {new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1572, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
            // Each known variable id is routed to its setter; an unknown id leaves variableSet
            // false, so the caller can tell the variable is not part of this layout.
            if (280 == variableId) {
                setViewModel((com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel) variable);
            }
            else if (135 == variableId) {
                setLiveFlag((Boolean) variable);
            }
            else if (304 == variableId) {
                setSubject((com.zenvetia.core.greendao.entity.SubjectEntityNew) variable);
            }
            else if (134 == variableId) {
                setMockFlag((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1573, new Class[]{com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x2 reruns the selection background and the margins; the click handler reads this
        // field directly, so it uses the new model at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    public void setLiveFlag(@Nullable Boolean liveFlag) {
    }
    @Override
    public void setSubject(@Nullable com.zenvetia.core.greendao.entity.SubjectEntityNew Subject) {
        if (PatchProxy.proxy(new Object[]{Subject}, this, changeQuickRedirect, false, 1574, new Class[]{com.zenvetia.core.greendao.entity.SubjectEntityNew.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x8 feeds all three sections of executeBindings: selection, name and tag, and
        // margins.
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }
    public void setMockFlag(@Nullable Boolean mockFlag) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1575, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Only local field 0, the selected-subject ObservableField registered in executeBindings,
        // is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectedSubjectChanged((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedSubjectChanged(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew> SelectedSubject, int fieldId) {
        // field id 0 means any property of the observed field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the selection check and background, not the name, tag or
                    // margins. Returning true tells the framework that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking and clearing the bits in one lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works on the same view model
        // and subject even if a setter runs meanwhile.
        com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel viewModel = mViewModel;
        com.zenvetia.core.greendao.entity.SubjectEntityNew subject = mSubject;
        Drawable rootBackground = null;
        String subjectSubjectName = null;
        boolean subjectSubjectNameEquals = false;
        boolean hasLive = false;
        String liveOrMockText = null;
        float marginEnd = 0f;
        float marginStart = 0f;
        Drawable liveOrMockBackground = null;
        // Entered when any of bits 0x1, 0x2, 0x8 or 0x20 is set.
        if ((dirtyFlags & 0x2bL) != 0) {
            ObservableField<SubjectEntityNew> viewModelSelectedSubject = null;
            if (viewModel != null) {
                // read viewModel.selectedSubject
                viewModelSelectedSubject = viewModel.getSelectedSubject();
            }
            // Registering again on each pass moves the observation to the current view model's
            // field; with a null view model, null is registered and nothing is observed.
            updateRegistration(0, viewModelSelectedSubject);

            Integer subjectSubjectId = null;
            if (subject != null) {
                // read subject.subjectId
                subjectSubjectId = subject.getSubjectId();
            }
            SubjectEntityNew selectedSubject = null;
            if (viewModelSelectedSubject != null) {
                // read viewModel.selectedSubject.get()
                selectedSubject = viewModelSelectedSubject.get();
            }
            Integer viewModelSelectedSubjectSubjectId = null;
            if (selectedSubject != null) {
                // read viewModel.selectedSubject.get().subjectId
                viewModelSelectedSubjectSubjectId = selectedSubject.getSubjectId();
            }
            // the boxed ids are compared by value
            boolean isSelected = java.util.Objects.equals(subjectSubjectId, viewModelSelectedSubjectSubjectId);
            if ((dirtyFlags & 0x2bL) != 0) {
                if (isSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The ids are compared by value, so equal ids match. For example, subject id 7 against
            // selected id 7 gives the select drawable, and id 7 against no selection gives the
            // unselect one; a subject without an id counts as selected when nothing is selected,
            // since null equals null.
            rootBackground = AppCompatResources.getDrawable(rootLayout.getContext(),
                    isSelected ? R.drawable.item_home_learn_payuser_bcg_select : R.drawable.item_home_learn_payuser_bcg_unselect);

            // The name and the tag depend only on the subject, so only bits 0x8 or 0x20 recompute
            // them.
            if ((dirtyFlags & 0x28L) != 0) {
                Integer subjectHasLive = null;
                if (subject != null) {
                    // read subject.subjectName
                    subjectSubjectName = subject.getSubjectName();
                    // read subject.hasLive
                    subjectHasLive = subject.getHasLive();
                }
                // A null name leaves the equality check false, so the title later receives null.
                if (subjectSubjectName != null) {
                    // read subject.subjectName.equals("其他")
                    subjectSubjectNameEquals = subjectSubjectName.equals("其他");
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (subjectSubjectNameEquals) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // safeUnbox turns a null hasLive into 0, so a missing value reads as not live.
                hasLive = ViewDataBinding.safeUnbox(subjectHasLive) == 1;
                if ((dirtyFlags & 0x28L) != 0) {
                    if (hasLive) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // Of the bits set here, only 0x10000 is read later: it marks a subject
                            // that is not live, whose hasMock value then decides whether the tag
                            // is visible.
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                liveOrMockBackground = AppCompatResources.getDrawable(textView.getContext(),
                        hasLive ? R.drawable.item_home_learn_payuser_bcg_onlive : R.drawable.item_home_learn_payuser_bcg_mock);
                // A live subject gets the live drawable and text; every other subject gets the
                // mock ones, even when the tag ends up hidden.
                liveOrMockText = hasLive ? "直播" : "模考";
            }

            // The margins depend on the subject's position in the view model, so bits 0x2, 0x8 or
            // 0x20 recompute them.
            if ((dirtyFlags & 0x2aL) != 0) {
                boolean viewModelIsFirstSubjectSubject = false;
                boolean viewModelIsLastSubjectSubject = false;
                // Without a view model, both position checks stay false and both margins use
                // dimen5.
                if (viewModel != null) {
                    viewModelIsFirstSubjectSubject = viewModel.isFirstSubject(subject);
                    viewModelIsLastSubjectSubject = viewModel.isLastSubject(subject);
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModelIsFirstSubjectSubject) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModelIsLastSubjectSubject) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                Resources resources = rootLayout.getResources();
                // For example, the first of several items gets dimen15 at its start and dimen5 at
                // its end, and a single item that is both first and last gets dimen15 on both
                // sides.
                marginStart = viewModelIsFirstSubjectSubject ? resources.getDimension(R.dimen.dimen15) : resources.getDimension(R.dimen.dimen5);
                marginEnd = viewModelIsLastSubjectSubject ? rootLayout.getResources().getDimension(R.dimen.dimen15) : rootLayout.getResources().getDimension(R.dimen.dimen5);
            }
        }

        // the tag shows for live subjects, otherwise when the subject has a mock exam
        boolean showLiveOrMock = (dirtyFlags & 0x10000L) != 0
                && ViewDataBinding.safeUnbox(subject != null ? subject.getHasMock() : null) == 1;
        // A name equal to the literal checked above is replaced by a fixed label; any other name,
        // including null, is shown as it is.
        String displayName = null;
        if ((dirtyFlags & 0x28L) != 0) {
            displayName = subjectSubjectNameEquals ? "活动课" : subjectSubjectName;
            // Trace: hasLive 1 shows the tag as live; hasLive 0 with hasMock 1 shows it as mock
            // through bit 0x10000; when both are 0 or null, the tag is hidden.
            if (hasLive) {
                showLiveOrMock = true;
            }
        }
        else {
            // When the subject section did not run, this value goes unused, because the tag's
            // visibility is set only under mask 0x28.
            showLiveOrMock = false;
        }

        // Each view write is gated by the same mask as the value it uses, so views whose inputs
        // did not change keep their current state.
        if ((dirtyFlags & 0x2aL) != 0) {
                ViewVisibilityUtil.setMarginStart(this.rootLayout, marginStart);
                ViewVisibilityUtil.setMarginEnd(this.rootLayout, marginEnd);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
                ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The listener is attached only on a full invalidate; it stays in place and reads
                // the current fields on each click.
                this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, displayName);
                ViewBindingAdapter.setBackground(this.textView, liveOrMockBackground);
                TextViewBindingAdapter.setText(this.textView, liveOrMockText);
                ViewVisibilityUtil.setVisible(this.textView, showLiveOrMock);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] args = {new Integer(sourceId), callbackArg_0};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1577, new Class[]{Integer.TYPE, View.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // localize variables for thread safety
        // subject
        com.zenvetia.core.greendao.entity.SubjectEntityNew subject = mSubject;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvetia.app.ui.learn.HomeLearnPayUserSelectViewModel viewModel = mViewModel;

        // Without a view model, the click does nothing; with one, the subject is passed on even if
        // it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectSubject(subject);
        }
    }
}
