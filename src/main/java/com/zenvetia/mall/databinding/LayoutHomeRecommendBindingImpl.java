/*
 * Binds a home recommendation block to a HomeKoViewModel. The included layout_home_ko binding
 * shows when the goods list passes CollectionUtils2.isNotEmptyCollection. The container and
 * relative container show when the free-study list passes it, and the footer shows when either
 * section does. Setters and observer callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the goods list in observer slot
 * 0 and the free-study field in slot 1, writes only the views whose masks match, and ends by
 * running the included binding's pending bindings.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.mall.entity.FreeStudyPublicEntity;
import com.zenvetia.mall.entity.KoGoodsEntity;
import com.zenvetia.mall.ko.HomeKoViewModel;

import java.util.ArrayList;

import bindingutil.ViewUtils;

import app.res3.LayoutIds;
import app.res3.ResourceIds;

public class LayoutHomeRecommendBindingImpl extends LayoutHomeRecommendBinding {
    /**
     * Consulted by each PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    @NonNull
    private final LinearLayout linearContainer;

    @NonNull
    private final RelativeLayout relativeContainer;

    @NonNull
    private final View footerView;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        // Five binding slots; the entry says the view at slot 0 holds the layout_home_ko include,
        // whose binding goes into slot 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"layout_home_ko"}, new int[]{4}, new int[]{LayoutIds.layout_home_ko});
        sparseViewIds = null;
    }

    public LayoutHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed as the constructor reads it: 0 root, 1
        // relativeContainer, 2 container, 3 footerView, 4 included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseViewIds));
    }

    private LayoutHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots; onFieldChange handles slots 0, 1 and 2.
        super(bindingComponent, root, 3
                , (com.zenvetia.mall.databinding.LayoutHomeKoBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
        );
        setContainedBinding(this.homeKoLayout);
        this.container.setTag(null);
        this.linearContainer = (LinearLayout) bindings[0];
        this.linearContainer.setTag(null);
        this.relativeContainer = (RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.footerView = (View) bindings[3];
        this.footerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x10 so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31516, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Own bits are read under the lock the setters use; only when all are clear does the
        // answer come from the included binding.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.homeKoLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because 0x10 is in every mask
            // executeBindings tests (0x1b, 0x19, 0x18, 0x1a).
            this.dirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so it also redraws fully.
        this.homeKoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31517, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Only ResourceIds.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (ResourceIds.viewModel == variableId) {
            setViewModel((com.zenvetia.mall.ko.HomeKoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.mall.ko.HomeKoViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31518, new Class[]{com.zenvetia.mall.ko.HomeKoViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view model is stored but not registered for callbacks; its goods list and free-study
        // field are registered in executeBindings instead.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 31519, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        this.homeKoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[3];
        objArr[0] = new Integer(localFieldId);
        objArr[1] = object;
        objArr[2] = new Integer(fieldId);
        boolean z = true;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31520, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Slots: 0 goods list, 1 free-study field, 2 included binding; any other slot returns
        // false.
        if (localFieldId == 0) {
            return onGoodsListChange((androidx.databinding.ObservableArrayList<com.zenvetia.mall.entity.KoGoodsEntity>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onFreeStudyFieldChange((androidx.databinding.ObservableField<java.util.ArrayList<com.zenvetia.mall.entity.FreeStudyPublicEntity>>) object, fieldId);
        }
        if (localFieldId != 2) {
            z = false;
        }
        if (z) {
            return onKoBindingChange((LayoutHomeKoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsListChange(ObservableArrayList<KoGoodsEntity> observableArrayList, int fieldId) {
        // Only a whole-object change (_all) counts; other field ids return false, so no rebind
        // follows.
        if (fieldId != ResourceIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onFreeStudyFieldChange(ObservableField<ArrayList<FreeStudyPublicEntity>> observableField, int fieldId) {
        if (fieldId != ResourceIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onKoBindingChange(LayoutHomeKoBinding layoutHomeKoBinding, int fieldId) {
        if (fieldId != ResourceIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 matches none of the masks in executeBindings, so this change only reaches
            // the closing executeBindingsOn call.
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableArrayList<KoGoodsEntity> list;
        boolean isNotEmptyCollection;
        boolean hasFreeStudyList;
        ArrayList<FreeStudyPublicEntity> arrayList;
        ObservableField<ArrayList<FreeStudyPublicEntity>> observableField;
        boolean isNotEmptyCollection3;
        boolean showFreeStudy;
        boolean showFooterView = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // The snapshot and clear happen under the lock, so bits set during this pass are kept
            // for the next one. The stored bits are 0x1 goods, 0x2 free-study, 0x8 view model and
            // 0x10 invalidate-all; 0x20 to 0x100 are added only to this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeKoViewModel homeKoViewModel = this.viewModel;
        long recommendFlags = dirtyFlags & 0x1b;
        if (recommendFlags != 0) {
            // Mask 0x19 leaves out 0x2, so a free-study-only change does not read the goods here
            // and isNotEmptyCollection stays false until the 0x20 branch.
            if ((dirtyFlags & 25) != 0) {
                if (homeKoViewModel != null) {
                    list = homeKoViewModel.getGoods();
                } else {
                    list = null;
                }
                // Re-registering each pass moves the slot 0 listener to whatever list the view
                // model now returns.
                updateRegistration(0, list);
                isNotEmptyCollection = CollectionUtils2.isNotEmptyCollection(list);
            } else {
                isNotEmptyCollection = false;
                list = null;
            }
            if (homeKoViewModel != null) {
                observableField = homeKoViewModel.getFreeStudyList();
            } else {
                observableField = null;
            }
            updateRegistration(1, observableField);
            if (observableField != null) {
                arrayList = observableField.get();
            } else {
                arrayList = null;
            }
            // Only presence is recorded here; emptiness is checked separately.
            if (arrayList != null) {
                hasFreeStudyList = true;
            } else {
                hasFreeStudyList = false;
            }
            if (recommendFlags != 0) {
                if (hasFreeStudyList) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1a) != 0) {
                isNotEmptyCollection3 = CollectionUtils2.isNotEmptyCollection(arrayList);
            } else {
                isNotEmptyCollection3 = false;
            }
        } else {
            isNotEmptyCollection = false;
            hasFreeStudyList = false;
            list = null;
            arrayList = null;
            isNotEmptyCollection3 = false;
        }
        if ((dirtyFlags & 0x100) != 0) {
            isNotEmptyCollection3 = CollectionUtils2.isNotEmptyCollection(arrayList);
        }
        long visibilityFlags = dirtyFlags & 0x1b;
        if (visibilityFlags != 0) {
            // The free-study section counts as shown only when the list exists and passes the
            // emptiness check.
            if (hasFreeStudyList) {
                showFreeStudy = isNotEmptyCollection3;
            } else {
                showFreeStudy = false;
            }
            if (visibilityFlags != 0) {
                if (showFreeStudy) {
                    dirtyFlags |= 0x40L;
                } else {
                    // 0x20 means the free-study section is hidden, so the footer now depends on
                    // the goods list.
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            showFreeStudy = false;
        }
        if ((dirtyFlags & 32) != 0) {
            // Example: only 0x2 is dirty and the free-study list is empty. The goods were not read
            // above, so here they are fetched, re-registered and checked, and the footer follows
            // that result instead of a stale false.
            ObservableArrayList<KoGoodsEntity> goods = homeKoViewModel != null ? homeKoViewModel.getGoods() : list;
            updateRegistration(0, goods);
            isNotEmptyCollection = CollectionUtils2.isNotEmptyCollection(goods);
        }
        long footerFlags = dirtyFlags & 0x1b;
        if (footerFlags != 0) {
            // Example: the view model is set (0x8), with two goods and an empty free-study list.
            // showFreeStudy is false and the goods check is true, so the footer and included
            // layout show while both containers hide.
            showFooterView = showFreeStudy || isNotEmptyCollection;
        }
        if ((dirtyFlags & 25) != 0) {
            ViewUtils.setVisible(this.homeKoLayout.getRoot(), isNotEmptyCollection);
        }
        // Only 0x8 and 0x10 reassign the included binding's view model; list changes do not.
        if ((dirtyFlags & 24) != 0) {
            this.homeKoLayout.setViewModel(homeKoViewModel);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            ViewUtils.setVisible(this.container, isNotEmptyCollection3);
            ViewUtils.setVisible(this.relativeContainer, isNotEmptyCollection3);
        }
        if (footerFlags != 0) {
            ViewUtils.setVisible(this.footerView, showFooterView);
        }
        // Runs on every pass so changes pending inside the included binding are applied here too.
        ViewDataBinding.executeBindingsOn(this.homeKoLayout);
    }
}
