/*
 * Implements the score dialog binding. It maps the inflated layout into an array of views, tracks
 * which variables changed in a bit mask, and writes only those variables to their views when
 * executeBindings runs. Setters record a value, set its bit, and request a rebind. executeBindings
 * then reads and clears the mask under the object lock and updates the title text, button text and
 * icon image. invalidateAll sets a separate bit that refreshes all three views.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;

import bindingutil.ViewUtils;

public class DialogScoreBaseBindingImpl extends DialogScoreBaseBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Null because this layout includes no other binding layouts.
    */
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final ConstraintLayout mboundView0;
   @NonNull
   private final ImageView mboundView3;
   /**
    * Bit 1 is title, 2 is icon, 4 is button, and 8 is the invalidate-all bit. It starts as -1,
    * with every bit set, until the constructor calls invalidateAll.
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(ViewIds.layout_content, 4);
      sViewsWithIds.put(ViewIds.tv_content, 5);
      sViewsWithIds.put(ViewIds.iv_close, 6);
   }

   public DialogScoreBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills 7 slots: 0 root, 1 tvTitle, 2 tvButton, 3 icon image, 4 layout_content,
      // 5 tv_content, 6 iv_close; the private constructor depends on this order.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private DialogScoreBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[6], (ConstraintLayout)bindings[4], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[1]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clearing the binding tags on bound views keeps later code from mistaking them for layout
      // binding markers; tv_content and layout_content carry none, so they are skipped.
      this.mboundView0.setTag((Object)null);
      this.mboundView3 = (ImageView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.tvButton.setTag((Object)null);
      this.tvTitle.setTag((Object)null);
      this.setRootTag(root);
      // Forces a first full pass, so the views show the initial null values rather than what the
      // layout XML put there.
      this.invalidateAll();
   }

   public void invalidateAll() {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8061, new Class[0], Void.TYPE);
      if (!patchProxyResult.isSupported) {
         synchronized(this) {
            // Only bit 8 is set; since every mask in executeBindings includes 8, one pass
            // refreshes all three views.
            this.mDirtyFlags = 8L;
         }

         this.requestRebind();
      }
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is set, including the invalidate bit, until executeBindings clears
         // the mask.
         return this.mDirtyFlags != 0L;
      }
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 8062, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
      if (patchProxyResult.isSupported) {
         return (Boolean)patchProxyResult.result;
      } else {
         // Returns false for IDs this layout does not declare, so the caller can tell the variable
         // was ignored; a value of the wrong type for a known ID throws ClassCastException.
         boolean variableSet = true;
         if (BindingIds.title == variableId) {
            this.setTitle((String)variable);
         } else if (BindingIds.icon == variableId) {
            this.setIcon((Integer)variable);
         } else if (BindingIds.button == variableId) {
            this.setButton((String)variable);
         } else {
            variableSet = false;
         }

         return variableSet;
      }
   }

   public void setTitle(@Nullable String Title) {
      if (!PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 8063, new Class[]{String.class}, Void.TYPE).isSupported) {
         // The field is written before the bit is set, so a rebind that sees the bit reads the new
         // value.
         this.mTitle = Title;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         // Notifying listeners and requesting a rebind both happen after the lock is released.
         this.notifyPropertyChanged(BindingIds.title);
         super.requestRebind();
      }
   }

   public void setIcon(@Nullable Integer Icon) {
      if (!PatchProxy.proxy(new Object[]{Icon}, this, changeQuickRedirect, false, 8064, new Class[]{Integer.class}, Void.TYPE).isSupported) {
         this.mIcon = Icon;
         synchronized(this) {
            // Icon uses bit 2, which only the image update checks.
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(BindingIds.icon);
         super.requestRebind();
      }
   }

   public void setButton(@Nullable String Button) {
      if (!PatchProxy.proxy(new Object[]{Button}, this, changeQuickRedirect, false, 8065, new Class[]{String.class}, Void.TYPE).isSupported) {
         this.mButton = Button;
         synchronized(this) {
            // Button uses bit 4, which only the button text update checks.
            this.mDirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(BindingIds.button);
         super.requestRebind();
      }
   }

   public void executeBindings() {
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8066, new Class[0], Void.TYPE).isSupported) {
         long dirtyFlags;
         synchronized(this) {
            // Reading and clearing the mask together under the lock means a setter running at the
            // same time either lands in this pass or leaves its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
         }

         String title = this.mTitle;
         Integer icon = this.mIcon;
         String button = this.mButton;
         int iconInt_0 = 0;
         // Each mask combines one variable's bit with 8. Example: after only setIcon the flags are
         // 2, so 2&9=0, 2&10=2 and 2&12=0, and only the image is updated; after invalidateAll the
         // flags are 8, and all three masks match.
         long dirtyFlags_1 = dirtyFlags & 9L;
         long dirtyFlags_1_2 = dirtyFlags & 10L;
         if (dirtyFlags_1_2 != 0L) {
            // safeUnbox turns a null icon into 0, so the image resource call always gets a
            // primitive int.
            iconInt_0 = ViewDataBinding.safeUnbox(icon);
         }

         long dirtyFlags_1_3 = dirtyFlags & 12L;
         if (dirtyFlags_1_2 != 0L) {
            // Passes the resource ID to the project helper unchanged; a null icon arrives here as
            // 0.
            ViewUtils.setImageResource(this.mboundView3, iconInt_0);
         }

         if (dirtyFlags_1_3 != 0L) {
            TextViewBindingAdapter.setText(this.tvButton, button);
         }

         if (dirtyFlags_1 != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
         }

      }
   }

   /**
    * Always returns false, because this binding observes no fields (its local field count is 0).
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
