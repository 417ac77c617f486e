/*
 * Binds one subject row of the paid-user learn list. executeBindings reads the row's
 * SubjectEntityNew and the HomeLearnPayUserSelectViewModel, then sets the name text, text colour,
 * arrow icon, live/mock tag and side margins on the ShadowRelativeLayout root. The setters and
 * onFieldChange only OR bits into dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock, then reapplies only the views whose inputs changed. The
 * view model's selected-subject ObservableField is registered as local field 0, so a change of
 * selection restyles the row, and a click on the root hands the row's subject to the view model's
 * selectSubject.
 */
package com.zenvetia.core.databinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.SubjectEntityNew;
import com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel;

import app.router.BindingIds;
import app.router.ColorRes2;
import res.DimenRes2;
import app.router.DrawableResources;

import bindingutil.ViewUtils;

import app.listeners.PositionClickListener;

public class ItemHomeLearnPayuserSubBindingImpl extends ItemHomeLearnPayuserSubBinding implements PositionClickListener.ClickCallback {

    /**
     * Static handle passed to every PatchProxy.proxy call below; when the proxy reports
     * isSupported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * With no included layouts and no id-only views, mapBindings finds all five views through
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final top.limuyang2.shadowlayoutlib.ShadowRelativeLayout root;
    /**
     * Built once in the constructor with this object as callback and source id 1, and attached to
     * the root only when the 0x20 bit is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener;
    // dirty bits: 0x1 selected subject field, 0x2 subject, 0x8 view model, 0x20 everything
    private long dirtyFlags = -1L;

    public ItemHomeLearnPayuserSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 5 views by binding index: 0 the root, 1 the icon, 2 the
        // name text, 3 the status icon, 4 the sub text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeLearnPayuserSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single selected-subject
        // field registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.iconView.setTag(null);
        this.root = (top.limuyang2.shadowlayoutlib.ShadowRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.statusIcon.setTag(null);
        this.subText.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.onClickListener = new PositionClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13382, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings (0x2b, 0x22,
                // 0x2a, 0x20) contains it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 13383, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Unknown ids return false so the caller can tell the variable was ignored; liveFlag and
        // mockFlag are cast to Boolean, so a value of another type throws ClassCastException.
        boolean variableSet = true;
        if (BindingIds.subject == variableId) {
            setSubject((com.zenvetia.core.greendao.entity.SubjectEntityNew) variable);
        }
        else if (BindingIds.liveFlag == variableId) {
            setLiveFlag((java.lang.Boolean) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel) variable);
        }
        else if (BindingIds.mockFlag == variableId) {
            setMockFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable com.zenvetia.core.greendao.entity.SubjectEntityNew Subject) {
        if (PatchProxy.proxy(new Object[]{Subject}, this, changeQuickRedirect, false, 13384, new Class[]{com.zenvetia.core.greendao.entity.SubjectEntityNew.class}, Void.TYPE).isSupported) {
            return;
        }
        this.subject = Subject;
        synchronized(this) {
            // 0x2 is in every mask of executeBindings, so a new subject recomputes the name, tag,
            // selection styling and margins.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.subject);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13385, new Class[]{com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is outside the 0x22 mask, so a new view model recomputes selection styling and
            // margins but leaves the name, live icon and tag untouched.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 13386, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Local field 0 is the selected-subject ObservableField registered by
        // updateRegistration(0, ...); no other local field exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeField((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew> field, int fieldId) {
        // Only the whole-value id that set() sends sets bit 0x1. Returning false for other ids
        // means no rebind is requested.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13387, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Copying and zeroing the bits inside the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubjectEntityNew subject = this.subject;
        HomeLearnPayUserSelectViewModel viewModel = this.viewModel;
        String subjectName = null;
        Integer hasLive = null;
        boolean isOther = false;
        boolean isLive = false;
        Drawable subTextBackground = null;
        String subTextText = null;
        Integer subjectId = null;
        ObservableField<SubjectEntityNew> selectedSubject = null;
        SubjectEntityNew selectedSubjectGet = null;
        Integer selectedSubjectId = null;
        boolean isSelected = false;
        int nameTextColor = 0;
        Drawable iconDrawable = null;
        boolean isLast = false;
        boolean isFirst = false;
        float startMargin = 0;
        float endMargin = 0;
        // 0x2b means a change to the selected field, subject, view model or everything; a 0x1
        // change alone enters here but skips the name block under 0x22 and the margin block under
        // 0x2a.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (subject != null) {
                    // read subject.subjectName
                    subjectName = subject.getSubjectName();
                    // read subject.hasLive
                    hasLive = subject.getHasLive();
                }

                // read subject.subjectName.equals("其他")
                isOther = subjectName != null ? subjectName.equals("其他") : false;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (isOther) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read subject.hasLive == 1
                isLive = ViewDataBinding.safeUnbox(hasLive) == 1;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (isLive) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // A null subject or a null hasLive unboxes to 0, so the row takes the mock
                // background and text; only hasLive exactly 1 selects the live pair.
                subTextBackground = isLive ? AppCompatResources.getDrawable(subText.getContext(), DrawableResources.item_home_learn_payuser_bcg_onlive) : AppCompatResources.getDrawable(subText.getContext(), DrawableResources.item_home_learn_payuser_bcg_mock);
                subTextText = isLive ? "直播" : "模考";
            }

            if (subject != null) {
                // read subject.subjectId
                subjectId = subject.getSubjectId();
            }
            if (viewModel != null) {
                // read viewModel.selectedSubject
                selectedSubject = viewModel.getSelectedSubject();
            }

            // Registering local field 0 on each pass moves the listener to the current view
            // model's field; a null field drops the old registration, so a replaced view model's
            // selection no longer rebinds this row.
            updateRegistration(0, selectedSubject);

            if (selectedSubject != null) {
                // read selectedSubject.get()
                selectedSubjectGet = selectedSubject.get();
            }

            // read selectedSubject.get().subjectId
            selectedSubjectId = selectedSubjectGet != null ? selectedSubjectGet.getSubjectId() : null;

            // compare the ids by value, not by Integer identity
            isSelected = java.util.Objects.equals(subjectId, selectedSubjectId);
            // Example: subject id 7 and selected id 7 give isSelected true; with no subject and no
            // selection both ids are null and Objects.equals also returns true.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (isSelected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // Selected rows get the color_value_323232 colour and the select-arrow drawable; all
            // others get color_value_888888 and the plain arrow.
            nameTextColor = isSelected ? ViewDataBinding.getColorFromResource(nameText, ColorRes2.color_value_323232) : ViewDataBinding.getColorFromResource(nameText, ColorRes2.color_value_888888);
            iconDrawable = isSelected ? AppCompatResources.getDrawable(iconView.getContext(), DrawableResources.item_home_learn_payuser_icon_select_arrow) : AppCompatResources.getDrawable(iconView.getContext(), DrawableResources.item_home_learn_payuser_icon_arrow);
            // Neighbour checks run only on subject, view-model or full changes; with a null view
            // model both stay false, giving a dimen15 start margin and a dimen5 end margin.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLastSubject(subject)
                    isLast = viewModel.isLastSubject(subject);
                    // read viewModel.isFirstSubject(subject)
                    isFirst = viewModel.isFirstSubject(subject);
                }

                if ((dirtyFlags & 0x2aL) != 0) {
                    if (isLast) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (isFirst) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // The start margin follows isLast and the end margin follows isFirst, so a row
                // that is both first and last gets dimen5 at the start and dimen15 at the end.
                startMargin = isLast ? this.root.getResources().getDimension(DimenRes2.dimen5) : this.root.getResources().getDimension(DimenRes2.dimen15);
                endMargin = this.root.getResources().getDimension(isFirst ? DimenRes2.dimen15 : DimenRes2.dimen5);
            }
        }
        // the mock tag shows for live subjects or for subjects that have a mock exam
        boolean showSubText = (dirtyFlags & 0x100000L) != 0 && ViewDataBinding.safeUnbox(subject != null ? subject.getHasMock() : null) == 1;
        // When subjectName equals the literal tested above, a fixed label replaces it; a null
        // subject gives null text.
        String nameTextText = (dirtyFlags & 0x22L) != 0 ? (isOther ? "活动课" : subjectName) : null;
        // 0x100000 is set above only for non-live rows, so their tag shows when hasMock is 1
        // (hasLive 0, hasMock 1 shows it; hasLive 0, hasMock 0 hides it), and the isLive branch
        // forces it on.
        if ((dirtyFlags & 0x22L) != 0) {
            if (isLive) {
                showSubText = true;
            }
        }
        else {
            showSubText = false;
        }

        // Icon and colour are reapplied on a selected-field change even when nothing else changed.
        if ((dirtyFlags & 0x2bL) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
                this.nameText.setTextColor(nameTextColor);
        }
        // Margins are written only when the first/last checks above were run, which is the same
        // 0x2a mask.
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewUtils.setEndMargin(this.root, endMargin);
            ViewUtils.setStartMargin(this.root, startMargin);
        }
        // Set only on full invalidation, since the listener instance never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.root.setOnClickListener(onClickListener);
        }
        // Name, live icon and tag are reapplied only when the subject changed or everything is
        // invalid, which is exactly when their values were computed above.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextText);
            ViewUtils.setVisible(this.statusIcon, isLive);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subText, subTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, subTextText);
            ViewUtils.setVisible(this.subText, showSubText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 13388, new Class[]{int.class, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reads the fields at click time, so the subject passed is whatever was last set even
        // before a rebind; sourceId is not checked because id 1 is the only source, and clicks
        // with no view model do nothing.
        com.zenvetia.core.ui.HomeLearnPayUserSelectViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        com.zenvetia.core.greendao.entity.SubjectEntityNew subject = this.subject;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectSubject(subject);
        }
    }
    /**
     * Stores the flag in the inherited checkedState field without setting any dirty bit, so this
     * call alone causes no rebind.
     */
    public void setLiveFlag(@Nullable Boolean liveFlag) {
        this.checkedState = liveFlag;
    }

    /**
     * Stores the flag in the inherited lockedState field without setting any dirty bit, so this
     * call alone causes no rebind.
     */
    public void setMockFlag(@Nullable Boolean mockFlag) {
        this.lockedState = mockFlag;
    }
}
