/*
 * Binds one post list item: a root RelativeLayout holding four included sub-layouts (divider, user
 * info, content, bottom), a PostFocusView, an ImageView and a Lottie view. Callers hand in a
 * PostDetailEntity and a PostAdapterViewModel, and each setter marks a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then pushes only the values whose bits are set into the views and
 * includes, and runs the includes' own bindings last. The view model's observable fromCollection
 * and position are re-registered on each pass, so their changes also trigger rebinds. Clicks on
 * the root and on the image both arrive at one callback method, which forwards them to the view
 * model. Every overridden public method first offers the call to PatchProxy and returns early when
 * a patch handles it.
 */
package com.zenvetia.app;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.post.PostFocusView;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

import bindingutil.ViewUtils;

public class PostAdapterBindingImpl extends PostAdapterBinding implements CallbackListener.CallbackInterface {

    /**
     * When set, each method's PatchProxy.proxy call can report isSupported, and the method then
     * returns the patch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declares four layouts included inside view 0, filling binding slots 3 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views with plain ids, not bindings, to slots of the bindings array; only the view in
     * slot 7 is listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, indices 0 to 7, the same count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Each name, slot index and layout id are matched by position across the three arrays; for
        // example, the second entry puts the user info layout in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_divider", "layout_userinfo", "adapter_post_content", "adapter_post_bottom"},
            new int[] {3, 4, 5, 6},
            new int[] {LayoutIds.layout_feed_divider, LayoutIds.layout_userinfo, LayoutIds.adapter_post_content, LayoutIds.adapter_post_bottom});
        // mapBindings uses this to place the free_class view at slot 7, which becomes the
        // LottieAnimationView passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.free_class, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array; it receives the post through PostFocusView.bindPostFocus.
     */
    @NonNull
    private final PostFocusView mboundView1;
    /**
     * Slot 2; it gets the second click listener, and its enabled state follows
     * vmodel.fromCollection.
     */
    @NonNull
    private final ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Finds the views under root and hands the resulting array to the private constructor.
     */
    public PostAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids; it matches cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) bindings[3]
            , (com.zenvetia.bbs.databinding.AdapterPostBottomBinding) bindings[6]
            , (com.zenvetia.bbs.databinding.AdapterPostContentBinding) bindings[5]
            , (com.zenvetia.bbs.databinding.LayoutUserinfoBinding) bindings[4]
            );
        // Registers each include as a child binding so its changes reach this binding; the array
        // slots must already be cast before this runs.
        setContainedBinding(this.feedDivider);
        setContainedBinding(this.postBottom);
        setContainedBinding(this.postContent);
        setContainedBinding(this.userInfo);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared after mapBindings has used them to find the views, so a tag left on the
        // view cannot be read as a binding marker later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (PostFocusView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from its view.
        setRootTag(root);
        // listeners
        mCallback2 = new CallbackListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the root and 2 for the image.
        mCallback1 = new CallbackListener(this, 1);
        // Forces a first full bind; it runs after the listeners exist because that bind attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only bit 0x100 is set, yet every mask tested in executeBindings includes 0x100,
                // so each branch still runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Passes the invalidation on so each include also rebinds fully.
        feedDivider.invalidateAll();
        userInfo.invalidateAll();
        postContent.invalidateAll();
        postBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 311, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Own flags are read under the lock, and the includes are then asked one by one; the first
        // pending one ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedDivider.hasPendingBindings()) {
            return true;
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (postContent.hasPendingBindings()) {
            return true;
        }
        if (postBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 312, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Any id other than vmodel or post returns false, so callers can tell that the variable is
        // not part of this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vmodel == variableId) {
            setVmodel((PostAdapterViewModel) variable);
        }
        else if (BR.post == variableId) {
            setPost((com.zenvetia.core.greendao.entity.PostDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable PostAdapterViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 313, new Class[]{PostAdapterViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view model itself is not registered as an observable; only its fromCollection and
        // position fields are, inside executeBindings.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable PostDetailEntity Post) {
        if (PatchProxy.proxy(new Object[]{Post}, this, changeQuickRedirect, false, 314, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the post as observable id 3 and drops the previous post's registration, so
        // onChangePost can mark flag 0x8 when it changes.
        updateRegistration(3, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 315, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the same owner to every include, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        feedDivider.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
        postContent.setLifecycleOwner(lifecycleOwner);
        postBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 316, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the slot passed to updateRegistration: 3 for the post, 4 and 5 for the
        // view model fields, and 0, 1, 2 and 6 for the includes. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) object, fieldId);
            case 1 :
                return onChangeContentBinding((com.zenvetia.bbs.databinding.AdapterPostContentBinding) object, fieldId);
            case 2 :
                return onChangeLayoutUser((com.zenvetia.bbs.databinding.LayoutUserinfoBinding) object, fieldId);
            case 3 :
                return onChangePost((com.zenvetia.core.greendao.entity.PostDetailEntity) object, fieldId);
            case 4 :
                return onChangeVmodelFromCollection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmodelPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeBottomBinding((com.zenvetia.bbs.databinding.AdapterPostBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zenvetia.bbs.databinding.LayoutFeedDividerBinding InnerBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; returning true tells the binding
        // framework that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(com.zenvetia.bbs.databinding.AdapterPostContentBinding InnerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUser(com.zenvetia.bbs.databinding.LayoutUserinfoBinding InnerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(com.zenvetia.core.greendao.entity.PostDetailEntity Post, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelFromCollection(androidx.databinding.ObservableBoolean VmodelFromCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelPosition(androidx.databinding.ObservableInt VmodelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBinding(com.zenvetia.bbs.databinding.AdapterPostBottomBinding InnerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 317, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean VmodelFromCollection = null;
        int vmodelPositionGet = 0;
        java.lang.String customUrl = null;
        boolean vmodelFromCollectionGet = false;
        androidx.databinding.ObservableInt VmodelPosition = null;
        boolean vmodelIsEnableClickAvatar = false;
        // Fields are read once into locals, so the whole pass uses the same post and view model.
        com.zenvetia.core.greendao.entity.PostDetailEntity Post = mPost;
        com.zenvetia.bbs.PostAdapterViewModel Vmodel = mVmodel;

        // 0x1b0 is 0x100, 0x80, 0x20 and 0x10 combined: a full invalidation, a new view model,
        // position or fromCollection.
        if ((dirtyFlags & 0x1b0L) != 0) {


            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null view model, customUrl stays null and isEnableClickAvatar stays
                    // false.
                    if (Vmodel != null) {
                        // read vmodel.customUrl
                        customUrl = Vmodel.customUrl;
                        // read vmodel.isEnableClickAvatar
                        vmodelIsEnableClickAvatar = Vmodel.isEnableClickAvatar;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    // read vmodel.fromCollection
                    if (Vmodel != null) {
                        VmodelFromCollection = Vmodel.fromCollection;
                    }
                    // Runs even when the value is null, so the observable from an earlier view
                    // model is unregistered.
                    updateRegistration(4, VmodelFromCollection);


                    // A null view model or field leaves the value false, which then goes to
                    // ViewUtils.setEnabled for the image.
                    if (VmodelFromCollection != null) {
                        // read vmodel.fromCollection.get()
                        vmodelFromCollectionGet = VmodelFromCollection.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read vmodel.position
                    if (Vmodel != null) {
                        VmodelPosition = Vmodel.position;
                    }
                    // Same scheme as slot 4; a missing position is sent to the divider as 0.
                    updateRegistration(5, VmodelPosition);


                    if (VmodelPosition != null) {
                        // read vmodel.position.get()
                        vmodelPositionGet = VmodelPosition.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.feedDivider.setPosition(vmodelPositionGet);
        }
        // Example: calling only setPost sets 0x8, so this branch runs and the view-model branches
        // are skipped, because none of their masks contain 0x8.
        if ((dirtyFlags & 0x108L) != 0) {

            this.postBottom.setPost(Post);
            this.postContent.setPost(Post);
            this.userInfo.setPost(Post);
            // The false is passed through to PostFocusView.bindPostFocus with the post.
            PostFocusView.bindPostFocus(this.mboundView1, Post, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.postBottom.setVmodel(Vmodel);
            this.postContent.setVmodel(Vmodel);
            this.userInfo.setCustomUrl(customUrl);
            this.userInfo.setIsEnableClickAvatar(vmodelIsEnableClickAvatar);
        }
        // Only a full invalidation reattaches the listeners; they never change after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewUtils.setEnabled(this.mboundView2, vmodelFromCollectionGet);
        }

        // Includes bind last, so they see the values just pushed into them during this same pass.
        executeBindingsOn(feedDivider);
        executeBindingsOn(userInfo);
        executeBindingsOn(postContent);
        executeBindingsOn(postBottom);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        if (PatchProxy.proxy(new Object[]{sourceId, view}, this, changeQuickRedirect, false, 318, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.zenvetia.bbs.PostAdapterViewModel viewModel = mVmodel;
        // post
        com.zenvetia.core.greendao.entity.PostDetailEntity post = mPost;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    // Source 1 is the root view.
                    viewModel.intentPost();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // Source 2 is the image; the post read at click time goes to cancelColletion
                    // and may be null. Any other source id does nothing.
                    viewModel.cancelColletion(post);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): content
        flag 2 (0x4L): layoutUser
        flag 3 (0x8L): post
        flag 4 (0x10L): vmodel.fromCollection
        flag 5 (0x20L): vmodel.position
        flag 6 (0x40L): bottom
        flag 7 (0x80L): vmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
