/*
 * Connects the fragment_home_bbs views to HomeBBSFragment.ViewModel by keeping a dirty bitmask
 * and, on executeBindings, pushing tab colours, tab backgrounds and click listeners into the
 * views. Three inputs set bits under the object lock: invalidateAll sets 0x4, setVmodel sets 0x2,
 * and a change to the observed currTab field sets 0x1 through onFieldChange. executeBindings
 * copies and clears the mask, then redoes only the parts whose bits are set. Tab taps go through
 * CallbackListener into _internalCallbackOnClick with ids 1 to 4, which become the clickTab
 * argument. The search and post icons use cached listener objects that hold the current model.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.homecommunity.HomeBBSFragment;

public class FragmentHomeBbsBindingImpl extends FragmentHomeBbsBinding implements CallbackListener.CallbackInterface {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by id, not by binding tag, to slots 7 and 8, the last two of
        // the nine slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_tabs, 7);
        sViewsWithIds.put(ViewIds.viewPager, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // variables
    private FragmentHomeBbsBindingImpl.OnClickListenerImpl mVmodelIntentSearchAndroidViewViewOnClickListener;
    /**
     * Both icon listener fields are created lazily in executeBindings and reused; each rebind only
     * swaps the model inside them through setValue.
     */
    private FragmentHomeBbsBindingImpl.OnClickListenerImpl1 mVmodelIntentSendPostAndroidViewViewOnClickListener;

    // Callback Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source ids given in the constructor: mCallback27 is 1 for tabRecommend, mCallback28 is 2 for
     * tabSelect, mCallback29 is 3 for tabFocus and mCallback30 is 4 for tabSchool.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a nine-slot array; slots 0 to 6 are the views this
     * binding sets values on, 7 and 8 come from sViewsWithIds.
     */
    public FragmentHomeBbsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBbsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout: 7 is the tab row, 5 tabFocus, 3 tabRecommend, 6
        // tabSchool, 4 tabSelect and 8 the view pager; the 1 is the single tracked observable,
        // local field 0 for currTab.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (com.zenvetia.core.ui.customView.CustomViewPager) bindings[8]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags only served mapBindings to find the views, so each located view has its
        // tag cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabFocus.setTag(null);
        this.tabRecommend.setTag(null);
        this.tabSchool.setTag(null);
        this.tabSelect.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new CallbackListener(this, 1);
        mCallback29 = new CallbackListener(this, 3);
        mCallback30 = new CallbackListener(this, 4);
        mCallback28 = new CallbackListener(this, 2);
        // The callbacks must exist before this, because the first pass attaches them to the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8104, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns instead of OR-ing, which also clears the initial -1; because 0x4 falls
                // inside the 0x7 and 0x6 tests, it forces every part of executeBindings to run.
                mDirtyFlags = 4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8105,
                new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only BindingIds.vmodel is accepted, and a value of another type makes the cast throw
        // ClassCastException; any other id returns false so the caller knows this layout has no
        // such variable.
        if (BindingIds.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8106,
                new Class[]{HomeBBSFragment.ViewModel.class}, void.class).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
                // Bit 0x2 makes the next pass rebuild the icon listeners and re-read currTab from
                // the new model.
                mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vmodel changed, then schedules the pass.
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8107,
                new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is the currTab ObservableInt registered in executeBindings; no other id is
        // tracked, so the rest return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelCurrTab((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelCurrTab(androidx.databinding.ObservableInt VmodelCurrTab, int fieldId) {
        // Only a whole-value change, reported with BindingIds._all, marks bit 0x1; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8108, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setVmodel runs
        // meanwhile.
        HomeBBSFragment.ViewModel vmodel = mVmodel;
        ObservableInt vmodelCurrTab = null;
        int vmodelCurrTabGet = 0;
        boolean vmodelCurrTabInt1 = false;
        boolean vmodelCurrTabInt2 = false;
        boolean vmodelCurrTabInt3 = false;
        boolean vmodelCurrTabInt4 = false;
        int tabRecommendColor = 0;
        int tabSelectColor = 0;
        int tabFocusColor = 0;
        int tabSchoolColor = 0;
        OnClickListenerImpl vmodelIntentSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmodelIntentSendPostAndroidViewViewOnClickListener = null;

        // Any of currTab change, new model or full refresh recomputes the tab state.
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon listeners depend only on the model itself, so a currTab-only change skips
            // them; with a null model both stay null.
            if ((dirtyFlags & 0x6L) != 0 && vmodel != null) {
                // read vmodel::intentSearch
                vmodelIntentSearchAndroidViewViewOnClickListener = (((mVmodelIntentSearchAndroidViewViewOnClickListener == null) ? (mVmodelIntentSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmodelIntentSearchAndroidViewViewOnClickListener).setValue(vmodel));
                // read vmodel::intentSendPost
                vmodelIntentSendPostAndroidViewViewOnClickListener = (((mVmodelIntentSendPostAndroidViewViewOnClickListener == null) ? (mVmodelIntentSendPostAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmodelIntentSendPostAndroidViewViewOnClickListener).setValue(vmodel));
            }

            if (vmodel != null) {
                // read vmodel.currTab
                vmodelCurrTab = vmodel.currTab;
            }
            // Points local field 0 at the model's currTab so later changes reach onFieldChange;
            // without a model null is passed and no currTab is watched.
            updateRegistration(0, vmodelCurrTab);

            // Without a model or currTab the value stays 0, so none of the four comparisons below
            // holds and every tab is drawn unselected.
            if (vmodelCurrTab != null) {
                // read vmodel.currTab.get()
                vmodelCurrTabGet = vmodelCurrTab.get();
            }

            // read vmodel.currTab.get() == 4
            vmodelCurrTabInt4 = vmodelCurrTabGet == 4;
            // read vmodel.currTab.get() == 2
            vmodelCurrTabInt2 = vmodelCurrTabGet == 2;
            // read vmodel.currTab.get() == 3
            vmodelCurrTabInt3 = vmodelCurrTabGet == 3;
            // read vmodel.currTab.get() == 1
            vmodelCurrTabInt1 = vmodelCurrTabGet == 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(vmodelCurrTabInt4) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmodelCurrTabInt2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmodelCurrTabInt3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmodelCurrTabInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // read vmodel.currTab == 4 ? color_value_333333 : color_value_555555
            tabSchoolColor = getColorFromResource(tabSchool, vmodelCurrTabInt4 ? ColorRes2.color_value_333333 : ColorRes2.color_value_555555);
            // read vmodel.currTab == 2 ? color_value_333333 : color_value_555555
            tabSelectColor = getColorFromResource(tabSelect, vmodelCurrTabInt2 ? ColorRes2.color_value_333333 : ColorRes2.color_value_555555);
            // read vmodel.currTab == 3 ? color_value_333333 : color_value_555555
            tabFocusColor = ((vmodelCurrTabInt3) ? (getColorFromResource(tabFocus, ColorRes2.color_value_333333)) : (getColorFromResource(tabFocus, ColorRes2.color_value_555555)));
            // read vmodel.currTab == 1 ? color_value_333333 : color_value_555555
            tabRecommendColor = getColorFromResource(tabRecommend, vmodelCurrTabInt1 ? ColorRes2.color_value_333333 : ColorRes2.color_value_555555);
        }
        // setValue gives null for a null model, so on a model change the icons may lose their
        // click handlers here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(vmodelIntentSearchAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmodelIntentSendPostAndroidViewViewOnClickListener);
        }
        // The four tab callbacks never change, so they are attached only on a full refresh, which
        // the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tabFocus.setOnClickListener(mCallback29);
            this.tabRecommend.setOnClickListener(mCallback27);
            this.tabSchool.setOnClickListener(mCallback30);
            this.tabSelect.setOnClickListener(mCallback28);
        }
        // Example: currTab 3 makes only vmodelCurrTabInt3 true, so tabFocus gets background flag
        // true and color_value_333333, while tabRecommend, tabSchool and tabSelect get false and
        // color_value_555555.
        if ((dirtyFlags & 0x7L) != 0) {
            com.zenvetia.bbs.homecommunity.HomeBBSFragment.setBackground(this.tabFocus, vmodelCurrTabInt3);
            this.tabFocus.setTextColor(tabFocusColor);
            com.zenvetia.bbs.homecommunity.HomeBBSFragment.setBackground(this.tabRecommend, vmodelCurrTabInt1);
            this.tabRecommend.setTextColor(tabRecommendColor);
            com.zenvetia.bbs.homecommunity.HomeBBSFragment.setBackground(this.tabSchool, vmodelCurrTabInt4);
            this.tabSchool.setTextColor(tabSchoolColor);
            com.zenvetia.bbs.homecommunity.HomeBBSFragment.setBackground(this.tabSelect, vmodelCurrTabInt2);
            this.tabSelect.setTextColor(tabSelectColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class has its own redirect hook for its onClick.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel value;
        public OnClickListenerImpl setValue(com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel value) {
            this.value = value;
                // Returning null for a null model means executeBindings installs no listener, not
                // one pointing at a missing model.
                return (this.value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8110, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            // value is set whenever this object is installed, since executeBindings calls setValue
            // only with a non-null model.
            this.value.intentSearch(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but onClick forwards to intentSendPost for the second
     * icon view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel value;
        public OnClickListenerImpl1 setValue(com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel value) {
            this.value = value;
            return (this.value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8111, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            this.value.intentSendPost(arg0);
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 8109,
                new Class[]{int.class, View.class}, void.class).isSupported) {
            return;
        }
        // sourceId is the id given to each CallbackListener; it passes straight through as the
        // clickTab argument, for example a tap on tabFocus, id 3, calls clickTab(3). Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
		// mVmodel is read at tap time, so taps reach whichever model is current and are ignored
		// while none is set.
		com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel vmodel = mVmodel;
		boolean vmodelJavaLangObjectNull = false;

		vmodelJavaLangObjectNull = (vmodel) != (null);
		if (vmodelJavaLangObjectNull) {
			vmodel.clickTab(1);
		}
            }
            break;
            case 2: {
		com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel vmodel = mVmodel;
		boolean vmodelJavaLangObjectNull_1 = false;

		vmodelJavaLangObjectNull_1 = (vmodel) != (null);
		if (vmodelJavaLangObjectNull_1) {
			vmodel.clickTab(2);
		}
            }
            break;
            case 3: {
		com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel vmodel = mVmodel;
		boolean vmodelJavaLangObjectNull_2 = false;

		vmodelJavaLangObjectNull_2 = (vmodel) != (null);
		if (vmodelJavaLangObjectNull_2) {
			vmodel.clickTab(3);
		}
            }
            break;
            case 4: {
		com.zenvetia.bbs.homecommunity.HomeBBSFragment.ViewModel vmodel = mVmodel;
		boolean vmodelJavaLangObjectNull_3 = false;

		vmodelJavaLangObjectNull_3 = (vmodel) != (null);
		if (vmodelJavaLangObjectNull_3) {
			vmodel.clickTab(4);
		}
            }
            break;
        }
    }
}
