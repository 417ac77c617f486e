/*
 * Satisfies the ViewBinding interface for a layout whose root is a ConstraintLayout; getRoot
 * returns the private root field as it is.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class FragmentHomeLearnBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private ConstraintLayout root;

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
