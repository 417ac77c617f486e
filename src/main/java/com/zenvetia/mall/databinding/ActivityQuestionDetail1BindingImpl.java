/*
 * Binds the question detail screen's views to a QuestionDetailViewModel. It swaps the back icon
 * between white and black drawables according to the view model's whiteBack flag, and it routes
 * clicks on three views to view-model actions. Setters and observable callbacks OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Clicks arrive through
 * _internalCallbackOnClick, which reads the view model at click time, so a listener attached
 * before setViewModel still reaches the view model set later.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.question.QuestionDetailViewModel;

import ui.click.PositionClickListener;

import app.res3.DrawableIds;
import app.res3.ResourceIds;
import app.res3.ViewIds;

public class ActivityQuestionDetail1BindingImpl extends ActivityQuestionDetail1Binding implements PositionClickListener.ClickCallback {
    /**
     * Patch hook checked at the start of several methods: when PatchProxy reports a call as
     * supported, the method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views that are only looked up, not bound, are placed by id into slots 5 and 6 of the array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(ViewIds.listView, 5);
        viewIdMap.put(ViewIds.layout_toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener startMiniProgramListener;
    @Nullable
    private final android.view.View.OnClickListener showInputDialogListener;
    @Nullable
    private final android.view.View.OnClickListener likeQuestionListener;

    public ActivityQuestionDetail1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6) with the views found under root, and
        // the private constructor reads those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ActivityQuestionDetail1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observable local slots: slot 0 for the view model's whiteBack and
        // slot 1 for the question, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zenvetia.mall.question.QuestionDetailLikeView) bindings[2]
            , (com.zenvetia.core.PostRecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the binding tags that were used to locate these views.
        this.imageView.setTag(null);
        this.contentFrame.setTag(null);
        this.likeView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        startMiniProgramListener = new PositionClickListener(this, 2);
        showInputDialogListener = new PositionClickListener(this, 3);
        likeQuestionListener = new PositionClickListener(this, 1);
        // Sets mDirtyFlags to 0x8, so the first executeBindings attaches the click listeners and
        // loads the back icon (0x8 is inside the 0xd mask too).
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31073, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone triggers every update in executeBindings
                // because both masks there (0x8 and 0xd) contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31074, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Dispatches by variable id; an id other than vmodel or question returns false, so the
        // caller knows this layout does not take that variable.
        if (ResourceIds.vmodel == variableId) {
            setViewModel((com.zenvetia.mall.question.QuestionDetailViewModel) variable);
        }
        else if (ResourceIds.question == variableId) {
            setQuestion((com.zenvetia.core.greendao.entity.QuestionEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = ActivityQuestionDetail1BindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31076, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // localFieldId is the slot used in updateRegistration. In both handlers only the field id
        // ResourceIds._all marks a bit dirty, and any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelWhiteBack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQuestion((com.zenvetia.core.greendao.entity.QuestionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelWhiteBack(androidx.databinding.ObservableBoolean VmodelWhiteBack, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion(com.zenvetia.core.greendao.entity.QuestionEntity Question, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setQuestion(@Nullable com.zenvetia.core.greendao.entity.QuestionEntity Question) {
        // Stores the value only. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads this.question.
        this.question = Question;
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.mall.question.QuestionDetailViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31075, new Class[]{QuestionDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x4 makes executeBindings re-read getWhiteBack from the new view model and
        // re-register it in slot 0, which replaces the observer on the old view model's flag.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's vmodel property, then schedules executeBindings.
        notifyPropertyChanged(ResourceIds.vmodel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31077, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.mall.question.QuestionDetailViewModel viewModel = this.viewModel;

        androidx.databinding.ObservableBoolean vmodelWhiteBack = null;
        boolean vmodelWhiteBackBoolean = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableALLDRAWABLE = null;
        // 0xd covers whiteBack changed (0x1), view model replaced (0x4) and full invalidate (0x8).
        // For example, setViewModel leaves 0x4, and 0x4 & 0xd = 0x4, so the icon is recomputed
        // while the 0x8 listener block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if(viewModel != null) {
                // read vmodel.whiteBack
                vmodelWhiteBack = viewModel.getWhiteBack();
            }
            // Runs even when vmodelWhiteBack is null, so a missing view model or flag drops the
            // old registration; the boolean then stays false.
            updateRegistration(0, vmodelWhiteBack);
            if (vmodelWhiteBack != null) {
                vmodelWhiteBackBoolean = vmodelWhiteBack.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (vmodelWhiteBackBoolean) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // true selects back_white, and false, including a missing view model, selects
                // back_black; both are loaded with the image view's context.
                if (vmodelWhiteBackBoolean) {
                    androidxAppCompatResourcesGetDrawableALLDRAWABLE = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), DrawableIds.back_white);
                }
                else {
                    androidxAppCompatResourcesGetDrawableALLDRAWABLE = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), DrawableIds.back_black);
                }
        }

        // The listeners are final and never change, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.contentFrame.setOnClickListener(this.showInputDialogListener);
            this.likeView.setOnClickListener(this.likeQuestionListener);
            this.headerLayout.setOnClickListener(this.startMiniProgramListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, androidxAppCompatResourcesGetDrawableALLDRAWABLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objArr = new Object[]{new Integer(sourceId), callbackArg_0};
        ChangeQuickRedirect changeQuickRedirect = ActivityQuestionDetail1BindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = View.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31078, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // viewModel
        com.zenvetia.mall.question.QuestionDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case re-reads this.viewModel and does nothing while it is null, so a click before
        // setViewModel is ignored; an unknown sourceId matches no case.
        switch (sourceId) {
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.likeQuestion();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startWeChatMiniProgram();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showInputDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.whiteBack
        flag 1 (0x2L): question
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
