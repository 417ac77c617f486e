/*
 * Binds one short-video fragment row: a root ConstraintLayout whose background marks whether this
 * row is the current video, title and time texts, an ImageView and a Lottie animation that trade
 * visibility, and a click that selects the fragment. Setters and observed-field callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bits 0x1 to 0x10 mean the play flag, the
 * current-video LiveData, frag, viewModel and a full invalidate; 0x20 to 0x100 are set only inside
 * executeBindings to record which branch a condition took.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity;
import com.zenvetia.course.ui.video.fragvideo.entity.KnowledgeNode;

import java.util.List;

import app.resources.BindingVariables;
import app.resources.DrawableRes2;

import bindingutil.ViewUtils;

import app.listener3.IndexedClickListener;

public class AdapterVideoFragBindingImpl extends AdapterVideoFragBinding implements app.listener3.IndexedClickListener.IndexedClickCallback {

    /**
     * Hook passed to every PatchProxy.proxy call in this class; when PatchProxy reports a call as
     * supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both stay null, so mapBindings is given no included layouts and no views to collect by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView (bindings[3]) and the Lottie view (bindings[4]) are held here only, with no
     * public field, and their visibilities always oppose each other after a bind.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root and gathers the five tagged views into an array whose slots the
     * private constructor casts by index.
     */
    public AdapterVideoFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterVideoFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching local ids 0 (the play flag) and 1 (the
        // current-video LiveData) used by the registrations and onFieldChange; bindings[2] and
        // bindings[1] become tvTime and tvTitle.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new IndexedClickListener(this, 1);
        // Replaces the initial -1 flags with 0x10 and schedules the first bind, which is also the
        // pass that attaches mCallback10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18615, new Class[0], void.class).isSupported) {
            return;
        }
        // Assigns rather than ORs 0x10, because every view-setting mask in executeBindings
        // includes 0x10, so one pass refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 18616,
                new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Any id other than viewModel or frag returns false, telling the caller this layout does
        // not use it; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel) variable);
        }
        else if (BindingVariables.frag == variableId) {
            setFrag((com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 18618,
                new Class[]{VideoControlViewModel.class}, void.class).isSupported) {
            return;
        }
        // The model is stored before 0x8 is marked so that the bind scheduled by requestRebind
        // reads the new value and re-registers the observables inside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity Frag) {
        if (PatchProxy.proxy(new Object[]{Frag}, this, changeQuickRedirect, false, 18617,
                new Class[]{FragShortVideoEntity.class}, void.class).isSupported) {
            return;
        }
        // 0x4 falls in the 0x14 mask, so the title and time texts are recomputed, and in 0x1e, so
        // the selected background is checked again.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.frag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 18619,
                new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Local ids match the registration slots: 0 from updateRegistration of the play flag, 1
        // from updateLiveDataRegistration of the current video; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayOrPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelActVmodelCurrentShortVideoEntity((androidx.lifecycle.MutableLiveData<com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayOrPause(androidx.databinding.ObservableBoolean ViewModelPlayOrPause, int fieldId) {
        // Only a whole-object change (_all) marks 0x1; any other property id returns false and
        // schedules nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActVmodelCurrentShortVideoEntity(androidx.lifecycle.MutableLiveData<com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity> ViewModelActVmodelCurrentShortVideoEntity, int fieldId) {
        // A new LiveData value marks 0x2, which reruns the current-video comparison and the
        // background choice.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18620, new Class[0], void.class).isSupported) {
            return;
        }
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and cause another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent pair of variables, even if a setter runs
        // at the same time.
        FragShortVideoEntity frag = mFrag;
        VideoControlViewModel viewModel = mViewModel;
        String tvTimeText = null;
        String tvTitleText = null;

        // The second test implies the first, so texts are computed only for 0x4 or 0x10; a null
        // frag yields duration 0 and no title.
        if ((dirtyFlags & 0x1eL) != 0 && (dirtyFlags & 0x14L) != 0) {
            long fragDuration = 0;
            List<KnowledgeNode> fragKnowledgeNodeList = null;
            if (frag != null) {
                fragDuration = frag.getDuration();
                fragKnowledgeNodeList = frag.getKnowledgeNodeList();
            }
            // the entity's duration is in seconds, the formatter takes milliseconds
            long tvTimeFragTimeResult1000L = fragDuration * 1000L;
            KnowledgeNode fragKnowledgeNodeListGet0 = null;
            if (fragKnowledgeNodeList != null) {
                // getFromList yields null for an empty list, which leaves the title null.
                fragKnowledgeNodeListGet0 = getFromList(fragKnowledgeNodeList, 0);
            }
            // Example: a duration of 90 becomes 90000 before formatting.
            tvTimeText = DateTimeUtils.formatDurationClock(tvTimeFragTimeResult1000L);
            if (fragKnowledgeNodeListGet0 != null) {
                tvTitleText = fragKnowledgeNodeListGet0.getKnowledgeNodeName();
            }
        }

        boolean viewModelPlayOrPauseBoolean = false;
        FragmentVideoViewModel viewModelActVmodel = null;
        LiveData<?> viewModelActVmodelCurrentShortVideoEntity = null;
        FragShortVideoEntity viewModelActVmodelCurrentShortVideoEntityGetValue = null;
        Drawable mboundView0Background = null;
        boolean currentVideoIsFrag = false;
        if ((dirtyFlags & 0x1fL) != 0) {
            ObservableBoolean viewModelPlayOrPause = null;
            if (viewModel != null) {
                // read viewModel.playOrPause (the view model keeps it as landscapeLocked)
                viewModelPlayOrPause = viewModel.getLandscapeLocked();
            }
            // Registering on each pass moves the listener to whichever ObservableBoolean the
            // current model holds, or drops it when that is null; later changes arrive as local id
            // 0.
            updateRegistration(0, viewModelPlayOrPause);
            if (viewModelPlayOrPause != null) {
                viewModelPlayOrPauseBoolean = viewModelPlayOrPause.get();
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                // Records the branch: 0x100 when the play flag is true, 0x80 when false; only
                // 0x100 is acted on below.
                if (viewModelPlayOrPauseBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.activityViewModel
                    viewModelActVmodel = viewModel.getActVmodel();
                }
                if (viewModelActVmodel != null) {
                    // read viewModel.activityViewModel.currentVideo
                    viewModelActVmodelCurrentShortVideoEntity = viewModelActVmodel.getCurrentVideo();
                }
                // Slot 1 matches onFieldChange case 1, so a new currentVideo value marks 0x2 and
                // brings the pass back here.
                updateLiveDataRegistration(1, viewModelActVmodelCurrentShortVideoEntity);
                if (viewModelActVmodelCurrentShortVideoEntity != null) {
                    viewModelActVmodelCurrentShortVideoEntityGetValue = (FragShortVideoEntity) viewModelActVmodelCurrentShortVideoEntity.getValue();
                }
                // This is a reference comparison: the row is current only when the LiveData holds
                // this same entity object. An equal but separate copy does not match, and when
                // both are null the row does match.
                currentVideoIsFrag = viewModelActVmodelCurrentShortVideoEntityGetValue == frag;
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (currentVideoIsFrag) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The background is chosen only in the 0x1e branch, so a change to the play flag
                // alone leaves it as it was.
                mboundView0Background = currentVideoIsFrag
                        ? AppCompatResources.getDrawable(mboundView0.getContext(), DrawableRes2.adapter_video_frag_bcg_selected)
                        : AppCompatResources.getDrawable(mboundView0.getContext(), DrawableRes2.adapter_video_frag_bcg);
            }
        }
        // Runs whenever the play flag is true. If only 0x1 was dirty, the block above skipped the
        // current-video lookup, but the Lottie visibility still needs currentVideoIsFrag. Example:
        // dirty 0x1 with play true sets 0x100, the match is found here, and the animation shows.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activityViewModel
                    viewModelActVmodel = viewModel.getActVmodel();
                }
                if (viewModelActVmodel != null) {
                    // read viewModel.activityViewModel.currentVideo
                    viewModelActVmodelCurrentShortVideoEntity = viewModelActVmodel.getCurrentVideo();
                }
                updateLiveDataRegistration(1, viewModelActVmodelCurrentShortVideoEntity);
                if (viewModelActVmodelCurrentShortVideoEntity != null) {
                    viewModelActVmodelCurrentShortVideoEntityGetValue = (FragShortVideoEntity) viewModelActVmodelCurrentShortVideoEntity.getValue();
                }
                currentVideoIsFrag = viewModelActVmodelCurrentShortVideoEntityGetValue == frag;
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (currentVideoIsFrag) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        boolean mboundView3Boolean = false;
        boolean mboundView4Boolean = false;
        if ((dirtyFlags & 0x1fL) != 0) {
            // the animation shows only while this fragment is the playing video
            mboundView4Boolean = viewModelPlayOrPauseBoolean && currentVideoIsFrag;
            // Example: play true but another row current gives false for the animation and true
            // for the ImageView.
            mboundView3Boolean = !mboundView4Boolean;
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {
            // Runs for frag, view model, LiveData or full changes, the same cases in which
            // mboundView0Background was computed.
            ViewBindingAdapter.setBackground(mboundView0, mboundView0Background);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full invalidate, which the constructor triggers, so the listener is
            // attached once rather than on every variable change.
            mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewUtils.setVisibility(mboundView3, mboundView3Boolean);
            ViewUtils.setVisibility(mboundView4, mboundView4Boolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // When frag is null, the time shows the formatting of 0 and the title is set to null.
            TextViewBindingAdapter.setText(tvTime, tvTimeText);
            TextViewBindingAdapter.setText(tvTitle, tvTitleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 18621,
                new Class[]{int.class, View.class}, void.class).isSupported) {
            return;
        }
        // localize variables for thread safety
        // viewModel.selectFrag(frag)
        com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity frag = mFrag;
        // viewModel
        com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click does nothing without a view model, while a null frag is still passed to
        // selectFrag; sourceId is not checked because id 1 is the only callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.selectFrag(frag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
