/*
 * Fills a cover image and two title views from a PublicClassBean and turns a click on the root
 * into a MallViewModel.openSubPage call. Setters store a variable, set its dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only what
 * they mark. The bits are 0x1 for the navigator, 0x2 for the public class and 0x4 for a full
 * refresh.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener2.DelegatingClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean;
import com.zenvetia.app.ui.mall.MallViewModel;

import bindingutil.ViewUtils;

public class ItemUndergraduateToolsBindingImpl extends ItemUndergraduateToolsBinding implements DelegatingClickListener.ClickCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings locates the views only by their binding tags.
    sViewsWithIds = null;
  }
  /**
   * All bits start set; the constructor's invalidateAll narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemUndergraduateToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root LinearLayout, and 1 to 3 are the cover image and the two titles,
    // passed to the super constructor in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemUndergraduateToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.coverImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mainTitle.setTag(null);
    this.viceTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new DelegatingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1341, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Overwrites rather than ORs, leaving only the full-refresh bit, which executeBindings
        // treats as covering both the views and the listener.
        mDirtyFlags = 0x4L;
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
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ Integer.valueOf(variableId), variable }, this, changeQuickRedirect, false, 1342, new Class[]{ Integer.TYPE, Object.class }, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    // Only these two ids are accepted; any other returns false, and a value of the wrong type
    // makes the cast throw.
    if (411 == variableId) {
      setMallNavigator((MallViewModel) variable);
    }
    else if (97 == variableId) {
      setPublicClass((PublicClassBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMallNavigator(@Nullable MallViewModel MallNavigator) {
    if (PatchProxy.proxy(new Object[]{ MallNavigator }, this, changeQuickRedirect, false, 1343, new Class[]{ MallViewModel.class }, Void.TYPE).isSupported) {
      return;
    }
    // This variable is read only at click time; its bit 0x1 is never tested in executeBindings, so
    // setting it redraws nothing.
    this.mMallNavigator = MallNavigator;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(411);
    super.requestRebind();
  }

  @Override
  public void setPublicClass(@Nullable PublicClassBean PublicClass) {
    if (PatchProxy.proxy(new Object[]{ PublicClass }, this, changeQuickRedirect, false, 1344, new Class[]{ PublicClassBean.class }, Void.TYPE).isSupported) {
      return;
    }
    this.mPublicClass = PublicClass;
    synchronized(this) {
      // Example: after the first bind, flags become 0x2; 0x2 & 0x6 is nonzero, so the image and
      // titles refresh, while 0x2 & 0x4 is zero, so the listener is not set again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1345, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter that runs during this pass sets fresh bits
    // for the next one rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // publicClass
    PublicClassBean publicClass = mPublicClass;
    // publicClass.viceTitle
    java.lang.String publicClassViceTitle = null;
    // publicClass.mainTitle
    java.lang.String publicClassMainTitle = null;
    // publicClass.coverMapUrl
    java.lang.String publicClassCoverMapUrl = null;

    // 0x6 covers a new public class or a full refresh; a null bean leaves all three strings null,
    // so the titles are set to null and loadImage gets a null URL.
    if ((dirtyFlags & 0x6L) != 0) {
        if (publicClass != null) {
            // read publicClass.viceTitle
            publicClassViceTitle = publicClass.getViceTitle();
            // read publicClass.mainTitle
            publicClassMainTitle = publicClass.getMainTitle();
            // read publicClass.coverMapUrl
            publicClassCoverMapUrl = publicClass.getCoverMapUrl();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewUtils.loadImage(this.coverImage, publicClassCoverMapUrl, 0f, 0f, null);
        TextViewBindingAdapter.setText(this.mainTitle, publicClassMainTitle);
        TextViewBindingAdapter.setText(this.viceTitle, publicClassViceTitle);
    }
    // The listener never changes, so only a full refresh attaches it.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView0.setOnClickListener(mCallback1);
    }
  }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{ Integer.valueOf(sourceId), callbackArg_0 }, this, changeQuickRedirect, false, 1346, new Class[]{ Integer.TYPE, View.class }, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // mallNavigator
        MallViewModel mallNavigator = mMallNavigator;
        // publicClass
        PublicClassBean publicClass = mPublicClass;
        // mallNavigator != null
        boolean mallNavigatorJavaLangObjectNull = false;
        // publicClass != null
        boolean publicClassJavaLangObjectNull = false;

        mallNavigatorJavaLangObjectNull = (mallNavigator) != (null);
        publicClassJavaLangObjectNull = (publicClass) != (null);
        // If either variable is null, the click does nothing.
        if (mallNavigatorJavaLangObjectNull && publicClassJavaLangObjectNull) {
            mallNavigator.openSubPage(publicClass.getMainTitle(), publicClass.getSkipUrl());
        }
    }
}
