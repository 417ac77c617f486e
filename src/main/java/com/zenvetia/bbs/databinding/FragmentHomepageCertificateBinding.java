/*
 * Holds typed references to the 22 child views of the fragment_homepage_certificate layout, whose
 * root is a NestedScrollView. inflate inflates that layout without attaching it, adds it to the
 * parent only on request, and passes the root to bind. bind resolves each view by ID in field
 * order and builds the binding only when all of them are present. A missing view stops the lookup
 * at that point and raises NullPointerException naming its resource ID. Each static method first
 * lets PatchProxy answer the call and returns the patch result when it reports support.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.youth.banner.Banner;

/**
 * The private constructor is called only from bind, so a returned instance has every one of its 22
 * view fields set.
 */
public final class FragmentHomepageCertificateBinding implements ViewBinding {
  /**
   * Patch redirect passed to PatchProxy by the inflate and bind methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the Banner widget, so bind requires the view under banner_3d to be that class or a
   * subclass.
   */
  @NonNull
  public final Banner banner3d;

  @NonNull
  public final LinearLayout certificatePage;

  @NonNull
  public final ShapeTextView change;

  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final RecyclerView king;

  /**
   * Typed only as View, so any widget class under this ID passes bind, but callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeConstraintLayout m1;

  @NonNull
  public final TextView m1t1;

  @NonNull
  public final TextView m1t2;

  /**
   * m1t3 is a ShapeTextView while m1t1 and m1t2 are plain TextViews, so the layout must use the
   * shape class for this ID or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView m1t3;

  @NonNull
  public final ShapeConstraintLayout m2;

  @NonNull
  public final ImageView m2bg;

  @NonNull
  public final TextView m2t1;

  @NonNull
  public final TextView m2t2;

  @NonNull
  public final ShapeConstraintLayout m3;

  @NonNull
  public final ImageView m3bg;

  @NonNull
  public final TextView m3t1;

  @NonNull
  public final TextView m3t2;

  @NonNull
  public final ShapeConstraintLayout prepareExam;

  @NonNull
  public final RecyclerView tableList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeLinearLayout topBg;

  private FragmentHomepageCertificateBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner banner3d, @NonNull LinearLayout certificatePage,
      @NonNull ShapeTextView change, @NonNull RecyclerView classList, @NonNull RecyclerView king,
      @NonNull View line, @NonNull ShapeConstraintLayout m1, @NonNull TextView m1t1,
      @NonNull TextView m1t2, @NonNull ShapeTextView m1t3, @NonNull ShapeConstraintLayout m2,
      @NonNull ImageView m2bg, @NonNull TextView m2t1, @NonNull TextView m2t2,
      @NonNull ShapeConstraintLayout m3, @NonNull ImageView m3bg, @NonNull TextView m3t1,
      @NonNull TextView m3t2, @NonNull ShapeConstraintLayout prepareExam,
      @NonNull RecyclerView tableList, @NonNull TextView title, @NonNull ShapeLinearLayout topBg) {
    // Assignments only; every argument was already checked for null in bind.
    this.rootView = rootView;
    this.banner3d = banner3d;
    this.certificatePage = certificatePage;
    this.change = change;
    this.classList = classList;
    this.king = king;
    this.line = line;
    this.m1 = m1;
    this.m1t1 = m1t1;
    this.m1t2 = m1t2;
    this.m1t3 = m1t3;
    this.m2 = m2;
    this.m2bg = m2bg;
    this.m2t1 = m2t1;
    this.m2t2 = m2t2;
    this.m3 = m3;
    this.m3bg = m3bg;
    this.m3t1 = m3t1;
    this.m3t2 = m3t2;
    this.prepareExam = prepareExam;
    this.tableList = tableList;
    this.title = title;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8148, new Class[]{LayoutInflater.class}, FragmentHomepageCertificateBinding.class);
    if(patchProxyResult.isSupported){
      return (FragmentHomepageCertificateBinding) patchProxyResult.result;
    }

    // Delegates with no parent and no attach, so the returned root is not inside any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is boxed as a Byte of 1 or 0 for the proxy's argument array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8149, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentHomepageCertificateBinding.class);
    if(patchProxyResult.isSupported){
      return (FragmentHomepageCertificateBinding) patchProxyResult.result;
    }

    // Passing false still lets parent supply LayoutParams. Attaching by hand below keeps bind
    // working on the layout's own root rather than on the parent.
    View root = inflater.inflate(LayoutIds.fragment_homepage_certificate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageCertificateBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8150, new Class[]{View.class}, FragmentHomepageCertificateBinding.class);
    if(patchProxyResult.isSupported){
      return (FragmentHomepageCertificateBinding) patchProxyResult.result;
    }

    // Leaving the block means a required child view was not found; id holds its ID.
    int id;
    // Example: if banner_3d and certificatePage resolve but change does not, id ends as
    // ViewIds.change, the remaining 19 lookups never run, and the exception names change.
    missingId: {
      id = ViewIds.banner_3d;
      Banner banner3d = ViewBindings.findChildViewById(rootView, id);
      if (banner3d == null) {
        break missingId;
      }

      id = ViewIds.certificatePage;
      LinearLayout certificatePage = ViewBindings.findChildViewById(rootView, id);
      if (certificatePage == null) {
        break missingId;
      }

      id = ViewIds.change;
      ShapeTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = ViewIds.classList;
      RecyclerView classList = ViewBindings.findChildViewById(rootView, id);
      if (classList == null) {
        break missingId;
      }

      id = ViewIds.king;
      RecyclerView king = ViewBindings.findChildViewById(rootView, id);
      if (king == null) {
        break missingId;
      }

      id = ViewIds.line;
      // Since the target is plain View, only absence can fail this lookup; a type mismatch cannot.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.m1;
      // The ShapeConstraintLayout type is enforced by the assignment, and the same holds for the
      // m2, m3 and prepareExam lookups below.
      ShapeConstraintLayout m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = ViewIds.m1t1;
      TextView m1t1 = ViewBindings.findChildViewById(rootView, id);
      if (m1t1 == null) {
        break missingId;
      }

      id = ViewIds.m1t2;
      TextView m1t2 = ViewBindings.findChildViewById(rootView, id);
      if (m1t2 == null) {
        break missingId;
      }

      id = ViewIds.m1t3;
      ShapeTextView m1t3 = ViewBindings.findChildViewById(rootView, id);
      if (m1t3 == null) {
        break missingId;
      }

      id = ViewIds.m2;
      ShapeConstraintLayout m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = ViewIds.m2bg;
      ImageView m2bg = ViewBindings.findChildViewById(rootView, id);
      if (m2bg == null) {
        break missingId;
      }

      id = ViewIds.m2t1;
      TextView m2t1 = ViewBindings.findChildViewById(rootView, id);
      if (m2t1 == null) {
        break missingId;
      }

      id = ViewIds.m2t2;
      TextView m2t2 = ViewBindings.findChildViewById(rootView, id);
      if (m2t2 == null) {
        break missingId;
      }

      id = ViewIds.m3;
      ShapeConstraintLayout m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = ViewIds.m3bg;
      ImageView m3bg = ViewBindings.findChildViewById(rootView, id);
      if (m3bg == null) {
        break missingId;
      }

      id = ViewIds.m3t1;
      TextView m3t1 = ViewBindings.findChildViewById(rootView, id);
      if (m3t1 == null) {
        break missingId;
      }

      id = ViewIds.m3t2;
      TextView m3t2 = ViewBindings.findChildViewById(rootView, id);
      if (m3t2 == null) {
        break missingId;
      }

      id = ViewIds.prepareExam;
      ShapeConstraintLayout prepareExam = ViewBindings.findChildViewById(rootView, id);
      if (prepareExam == null) {
        break missingId;
      }

      id = ViewIds.tableList;
      // tableList, classList and king are all found as RecyclerView, so any RecyclerView subclass
      // in the layout satisfies these lookups.
      RecyclerView tableList = ViewBindings.findChildViewById(rootView, id);
      if (tableList == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.topBg;
      ShapeLinearLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // This line is reached only after all 22 lookups succeed; the cast throws ClassCastException
      // if the layout root is not a NestedScrollView.
      return new FragmentHomepageCertificateBinding((NestedScrollView) rootView, banner3d,
          certificatePage, change, classList, king, line, m1, m1t1, m1t2, m1t3, m2, m2bg, m2t1, m2t2,
          m3, m3bg, m3t1, m3t2, prepareExam, tableList, title, topBg);
    }
    // The numeric ID left in id is turned into its package:type/name form, so the message names
    // the first missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
