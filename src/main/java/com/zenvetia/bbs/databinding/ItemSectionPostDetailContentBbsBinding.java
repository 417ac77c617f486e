/*
 * Gives typed access to the views of the item_section_post_detail_content_bbs layout. The inflate
 * overloads inflate that resource and pass the root to bind. bind looks up fifteen child views by
 * ID, casts each to its declared widget type and hands them with the root to the private
 * constructor. Every public static method first offers its arguments to PatchProxy.proxy together
 * with the static changeQuickRedirect. When the returned result reports isSupported, that result
 * is returned and the method's own body is skipped. A layout lacking any required view makes bind
 * throw a NullPointerException that names the first missing ID.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

/**
 * Every field is final and set once in the constructor. All view fields are marked NonNull because
 * bind refuses to build an instance when any lookup returns null.
 */
public final class ItemSectionPostDetailContentBbsBinding implements ViewBinding {

   /**
    * Passed to every PatchProxy.proxy call in this class. Being static, it is shared by all
    * instances and is the only mutable state here. The proxy result built from it decides whether
    * each method runs its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * The inflated layout root, kept private and exposed through getRoot. bind casts it to
    * RelativeLayout, so a root of any other type fails with ClassCastException.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * The fifteen public child views below appear in the same order as the constructor parameters
    * and the bind lookups, so adding or removing one means editing all three places in step.
    */
   @NonNull
   public final RelativeLayout itemSectionFloorPostDetailComment;

   @NonNull
   public final RelativeLayout itemSectionFloorPostDetailLayout;

   @NonNull
   public final ImageView itemSectionPostDetailContentBtnBack;

   /**
    * Typed as plain View, so bind stores whatever widget carries this ID without a cast.
    */
   @NonNull
   public final View itemSectionPostDetailContentDivider;

   /**
    * A Fresco image view; the cast in bind fails if the layout declares an unrelated class for
    * this ID.
    */
   @NonNull
   public final SimpleDraweeView itemSectionPostDetailContentIvAvatar;

   @NonNull
   public final TextView itemSectionPostDetailContentThumbNum;

   /**
    * The imported WeiboTextView class; the layout must declare this class or a subclass of it for
    * the cast in bind to succeed.
    */
   @NonNull
   public final WeiboTextView itemSectionPostDetailContentTvContent;

   @NonNull
   public final TextView itemSectionPostDetailContentTvName;

   @NonNull
   public final TextView itemSectionPostDetailContentTvTime;

   @NonNull
   public final ImageView itemSectionPostDetailFloorCommentIv;

   @NonNull
   public final TextView itemSectionPostDetailFloorCommentNum;

   @NonNull
   public final LinearLayout itemSectionPostDetailLayoutName;

   @NonNull
   public final ImageView itemSectionPostDetailTeacher;

   @NonNull
   public final TextView itemSectionPostDetailUserTvGrade;

   @NonNull
   public final ImageView itemSectionPostDetailVip;

   /**
    * Private, so instances come only from bind, which has already checked every argument for null;
    * the constructor itself only stores references and performs no checks.
    */
   private ItemSectionPostDetailContentBbsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemSectionFloorPostDetailComment, @NonNull RelativeLayout itemSectionFloorPostDetailLayout, @NonNull ImageView itemSectionPostDetailContentBtnBack, @NonNull View itemSectionPostDetailContentDivider, @NonNull SimpleDraweeView itemSectionPostDetailContentIvAvatar, @NonNull TextView itemSectionPostDetailContentThumbNum, @NonNull WeiboTextView itemSectionPostDetailContentTvContent, @NonNull TextView itemSectionPostDetailContentTvName, @NonNull TextView itemSectionPostDetailContentTvTime, @NonNull ImageView itemSectionPostDetailFloorCommentIv, @NonNull TextView itemSectionPostDetailFloorCommentNum, @NonNull LinearLayout itemSectionPostDetailLayoutName, @NonNull ImageView itemSectionPostDetailTeacher, @NonNull TextView itemSectionPostDetailUserTvGrade, @NonNull ImageView itemSectionPostDetailVip) {
      this.rootView = rootView;
      this.itemSectionFloorPostDetailComment = itemSectionFloorPostDetailComment;
      this.itemSectionFloorPostDetailLayout = itemSectionFloorPostDetailLayout;
      this.itemSectionPostDetailContentBtnBack = itemSectionPostDetailContentBtnBack;
      this.itemSectionPostDetailContentDivider = itemSectionPostDetailContentDivider;
      this.itemSectionPostDetailContentIvAvatar = itemSectionPostDetailContentIvAvatar;
      this.itemSectionPostDetailContentThumbNum = itemSectionPostDetailContentThumbNum;
      this.itemSectionPostDetailContentTvContent = itemSectionPostDetailContentTvContent;
      this.itemSectionPostDetailContentTvName = itemSectionPostDetailContentTvName;
      this.itemSectionPostDetailContentTvTime = itemSectionPostDetailContentTvTime;
      this.itemSectionPostDetailFloorCommentIv = itemSectionPostDetailFloorCommentIv;
      this.itemSectionPostDetailFloorCommentNum = itemSectionPostDetailFloorCommentNum;
      this.itemSectionPostDetailLayoutName = itemSectionPostDetailLayoutName;
      this.itemSectionPostDetailTeacher = itemSectionPostDetailTeacher;
      this.itemSectionPostDetailUserTvGrade = itemSectionPostDetailUserTvGrade;
      this.itemSectionPostDetailVip = itemSectionPostDetailVip;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Returns the same root reference that bind received, so changes made through it affect the
      // displayed hierarchy.
      return this.rootView;
   }

   @NonNull
   public static ItemSectionPostDetailContentBbsBinding inflate(@NonNull LayoutInflater inflater) {
      // Offers the call to PatchProxy first, passing a Class array and return type that describe
      // this overload's signature.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8709, new Class[]{LayoutInflater.class}, ItemSectionPostDetailContentBbsBinding.class);
      // Without a substituted result, delegates with a null parent and attachToParent false, so
      // the root is inflated detached and without layout parameters derived from a parent.
      return proxyResult.isSupported ? (ItemSectionPostDetailContentBbsBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemSectionPostDetailContentBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean is boxed as a Byte holding 1 for true and 0 for false (attachToParent true
      // gives Byte 1), while the Class array still lists Boolean.TYPE.
      Object[] args = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
      PatchProxyResult proxyResult = PatchProxy.proxy(args, (Object)null, changeQuickRedirect, true, 8710, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSectionPostDetailContentBbsBinding.class);
      // A supported result short-circuits the method, so no inflation, attachment or binding
      // happens.
      if (proxyResult.isSupported) {
         return (ItemSectionPostDetailContentBbsBinding)proxyResult.result;
      } else {
         // Inflates with attachToRoot false even when a parent is given: the parent still supplies
         // layout parameters for the root, but attaching is left to the explicit addView below.
         View root = inflater.inflate(LayoutIds.item_section_post_detail_content_bbs, parent, false);
         if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
         }

         // Binding runs after attachment, so a failed lookup leaves the root already added to
         // parent.
         return bind(root);
      }
   }

   /**
    * Builds a binding over an already inflated hierarchy; rootView must be a RelativeLayout that
    * contains every required ID.
    */
   @NonNull
   public static ItemSectionPostDetailContentBbsBinding bind(@NonNull View rootView) {
      Object[] args = new Object[]{rootView};
      PatchProxyResult proxyResult = PatchProxy.proxy(args, (Object)null, changeQuickRedirect, true, 8711, new Class[]{View.class}, ItemSectionPostDetailContentBbsBinding.class);
      if (proxyResult.isSupported) {
         return (ItemSectionPostDetailContentBbsBinding)proxyResult.result;
      } else {
         // id always holds the ID of the most recent lookup, so when a lookup returns null the
         // code after the nested ifs can report exactly which view was missing.
         int id = ViewIds.item_section_floor_post_detail_comment;
         // Each lookup searches the descendants of rootView. The ifs nest so that the first null
         // stops the chain and later IDs are never looked up.
         RelativeLayout itemSectionFloorPostDetailComment = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
         if (itemSectionFloorPostDetailComment != null) {
            id = ViewIds.item_section_floor_post_detail_layout;
            RelativeLayout itemSectionFloorPostDetailLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (itemSectionFloorPostDetailLayout != null) {
               id = ViewIds.item_section_post_detail_content_btn_back;
               ImageView itemSectionPostDetailContentBtnBack = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (itemSectionPostDetailContentBtnBack != null) {
                  id = ViewIds.item_section_post_detail_content_divider;
                  // No cast here, because the field is typed as plain View.
                  View itemSectionPostDetailContentDivider = ViewBindings.findChildViewById(rootView, id);
                  if (itemSectionPostDetailContentDivider != null) {
                     id = ViewIds.item_section_post_detail_content_iv_avatar;
                     SimpleDraweeView itemSectionPostDetailContentIvAvatar = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
                     if (itemSectionPostDetailContentIvAvatar != null) {
                        id = ViewIds.item_section_post_detail_content_thumb_num;
                        TextView itemSectionPostDetailContentThumbNum = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (itemSectionPostDetailContentThumbNum != null) {
                           id = ViewIds.item_section_post_detail_content_tv_content;
                           WeiboTextView itemSectionPostDetailContentTvContent = (WeiboTextView)ViewBindings.findChildViewById(rootView, id);
                           if (itemSectionPostDetailContentTvContent != null) {
                              id = ViewIds.item_section_post_detail_content_tv_name;
                              TextView itemSectionPostDetailContentTvName = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (itemSectionPostDetailContentTvName != null) {
                                 id = ViewIds.item_section_post_detail_content_tv_time;
                                 TextView itemSectionPostDetailContentTvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (itemSectionPostDetailContentTvTime != null) {
                                    id = ViewIds.item_section_post_detail_floor_comment_iv;
                                    ImageView itemSectionPostDetailFloorCommentIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (itemSectionPostDetailFloorCommentIv != null) {
                                       id = ViewIds.item_section_post_detail_floor_comment_num;
                                       TextView itemSectionPostDetailFloorCommentNum = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (itemSectionPostDetailFloorCommentNum != null) {
                                          id = ViewIds.item_section_post_detail_layout_name;
                                          LinearLayout itemSectionPostDetailLayoutName = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                          if (itemSectionPostDetailLayoutName != null) {
                                             id = ViewIds.item_section_post_detail_teacher;
                                             ImageView itemSectionPostDetailTeacher = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                             if (itemSectionPostDetailTeacher != null) {
                                                id = ViewIds.item_section_post_detail_user_tv_grade;
                                                TextView itemSectionPostDetailUserTvGrade = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (itemSectionPostDetailUserTvGrade != null) {
                                                   id = ViewIds.item_section_post_detail_vip;
                                                   ImageView itemSectionPostDetailVip = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                   if (itemSectionPostDetailVip != null) {
                                                      // Reached only when all fifteen lookups succeeded.
                                                      // rootView is cast to RelativeLayout here, so a root
                                                      // of another type throws ClassCastException even
                                                      // after every child was found.
                                                      return new ItemSectionPostDetailContentBbsBinding((RelativeLayout)rootView, itemSectionFloorPostDetailComment, itemSectionFloorPostDetailLayout, itemSectionPostDetailContentBtnBack, itemSectionPostDetailContentDivider, itemSectionPostDetailContentIvAvatar, itemSectionPostDetailContentThumbNum, itemSectionPostDetailContentTvContent, itemSectionPostDetailContentTvName, itemSectionPostDetailContentTvTime, itemSectionPostDetailFloorCommentIv, itemSectionPostDetailFloorCommentNum, itemSectionPostDetailLayoutName, itemSectionPostDetailTeacher, itemSectionPostDetailUserTvGrade, itemSectionPostDetailVip);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Falls through to here on the first null lookup. For example, if the avatar view is
         // absent, the four earlier lookups succeed and id still holds the avatar ID.
         // getResourceName then turns that ID into its full package:type/entry name, and it throws
         // Resources.NotFoundException instead if the ID is unknown.
         String missingId = rootView.getResources().getResourceName(id);
         // Throwing rather than returning null means callers never receive a partially bound
         // instance.
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }
}
