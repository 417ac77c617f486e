/*
 * Binds the views of the activity_free_learn_course layout to typed final fields, so callers reach
 * them without repeated lookups. Creation runs inflate(inflater), then inflate(inflater, parent,
 * attach), then bind(root), then the private constructor. Each of the three static methods first
 * hands its arguments and changeQuickRedirect to PatchProxy.proxy. When the result reports
 * isSupported, the method returns that result; otherwise it runs its own body. bind resolves every
 * child by resource id in a fixed order and throws NullPointerException naming the first id not
 * found, so an instance exists only when all the views are present.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.course.ui.video.GenseeVideoLayout;

/**
 * Holds one final reference per bound view, all set once by the private constructor. Instances
 * therefore come only from bind or the inflate overloads, and the bound views never change after
 * creation.
 */
public final class ActivityPrideTroCourseBinding implements ViewBinding {
  /**
   * Static and non-final, shared by all three factory methods; each passes it to PatchProxy.proxy
   * before doing its own work, so the value held here is what every patch check receives.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The layout root returned by getRoot; bind sets it to rootView cast to FrameLayout, the same
   * object that containerFrame holds.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Bound from R.id.activity_new_immediately_text, the first id bind checks; when it is absent the
   * error names this id and no later lookup runs.
   */
  @NonNull
  public final TextView immediatelyText;

  @NonNull
  public final ImageView pptLoadingBg;

  @NonNull
  public final TextView pptLoadingContent;

  @NonNull
  public final ConstraintLayout pptLoadingLayout;

  @NonNull
  public final ImageView videoCloseTeacher;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoLoadingFail;

  @NonNull
  public final ProgressBar videoLoadingImage;

  @NonNull
  public final RelativeLayout videoLoadingLayout;

  /**
   * Bound from R.id.activity_new_video_rl_docview_layout.
   */
  @NonNull
  public final RelativeLayout videoDocviewLayout;

  @NonNull
  public final RelativeLayout videoFloatLayout;

  @NonNull
  public final RelativeLayout videoMainLayout;

  /**
   * Bound from R.id.activity_new_video_rl_window, while videoPlayerLayout comes from
   * activity_new_video_rl_window_layout; the two ids differ only by a suffix, so keep them apart
   * when editing the layout.
   */
  @NonNull
  public final RelativeLayout videoWindowLayout;

  /**
   * The lookup in bind is typed as GenseeVideoLayout, so the view under its id must be that class
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final GenseeVideoLayout videoPlayerLayout;

  @NonNull
  public final ShapeTextView addTeacherConsult;

  /**
   * Bound from R.id.appBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView chooseSubject;

  /**
   * Bound from R.id.constraintLayout but typed as LinearLayout; the view with that id must be a
   * LinearLayout or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView courseCatalog;

  @NonNull
  public final ShapeConstraintLayout courseDescription;

  /**
   * Bound from R.id.desc; courseDescription above is a separate ShapeConstraintLayout found under
   * R.id.courseDescription.
   */
  @NonNull
  public final ShapeConstraintLayout descLayout;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final ShapeTextView discount;

  /**
   * Never looked up by id: bind fills it with rootView itself, so it and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Bound from R.id.fragment_video_float_tv_name.
   */
  @NonNull
  public final TextView floatName;

  @NonNull
  public final ShapeTextView hour;

  @NonNull
  public final ImageView aiImage;

  @NonNull
  public final ImageView chapterImage;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final ImageView vipImage;

  /**
   * Typed as plain View, so any view class under R.id.intro_bg satisfies the lookup.
   */
  @NonNull
  public final View introBg;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final TextView introTitle;

  /**
   * Bound from R.id.iv_loading_new_video; its text partner loadingText comes from
   * tv_loading_new_video, the last id bind checks.
   */
  @NonNull
  public final ImageView loadingImage;

  /**
   * Bound from R.id.layoutControlBar.
   */
  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final ShapeTextView minute;

  /**
   * Bound from R.id.more; the more_ai, more_chapter, more_quiz and more_vip ids fill the
   * ConstraintLayout fields that follow.
   */
  @NonNull
  public final ShapeConstraintLayout moreLayout;

  @NonNull
  public final ConstraintLayout moreAi;

  /**
   * Typed as plain View, like introBg, so any view class under R.id.more_bg is accepted.
   */
  @NonNull
  public final View moreBg;

  @NonNull
  public final ConstraintLayout moreChapter;

  @NonNull
  public final ConstraintLayout moreQuiz;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final ConstraintLayout moreVip;

  /**
   * Bound from R.id.nestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from R.id.new_fragment_to_back_imageview.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView playCenter;

  @NonNull
  public final RelativeLayout playCenterLayout;

  /**
   * Bound from R.id.promote.
   */
  @NonNull
  public final LinearLayout promoteLayout;

  @NonNull
  public final ImageView promoteImage;

  /**
   * Bound from R.id.purchaseCount.
   */
  @NonNull
  public final RelativeLayout purchaseCountLayout;

  /**
   * Bound from R.id.round2.
   */
  @NonNull
  public final RecyclerView roundList;

  @NonNull
  public final TextView scribePrice;

  @NonNull
  public final ShapeTextView second;

  @NonNull
  public final RelativeLayout secondMinuteHour;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * firstTag and secondTag are bound from R.id.tag1 and R.id.tag2 respectively.
   */
  @NonNull
  public final ShapeTextView firstTag;

  @NonNull
  public final ShapeTextView secondTag;

  @NonNull
  public final TextView aiText;

  /**
   * Bound from R.id.text_ai1; chapterSubText, quizSubText and vipSubText follow the same pattern
   * with the 1 suffix on their text ids.
   */
  @NonNull
  public final TextView aiSubText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView chapterSubText;

  @NonNull
  public final TextView quizText;

  @NonNull
  public final TextView quizSubText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView vipSubText;

  @NonNull
  public final TextView loadingText;

  /**
   * Private, so the only way in is bind, which passes each view in the exact order of these
   * parameters. Many neighbouring parameters share a type such as TextView or ImageView, so
   * swapping two on either side still compiles but stores a view in the wrong field.
   */
  private ActivityPrideTroCourseBinding(@NonNull FrameLayout root,
      @NonNull TextView immediatelyText, @NonNull ImageView pptLoadingBg,
      @NonNull TextView pptLoadingContent, @NonNull ConstraintLayout pptLoadingLayout,
      @NonNull ImageView videoCloseTeacher, @NonNull ImageView videoImage,
      @NonNull TextView videoLoadingFail, @NonNull ProgressBar videoLoadingImage,
      @NonNull RelativeLayout videoLoadingLayout, @NonNull RelativeLayout videoDocviewLayout,
      @NonNull RelativeLayout videoFloatLayout, @NonNull RelativeLayout videoMainLayout,
      @NonNull RelativeLayout videoWindowLayout, @NonNull GenseeVideoLayout videoPlayerLayout,
      @NonNull ShapeTextView addTeacherConsult, @NonNull AppBarLayout appBar,
      @NonNull TextView chooseSubject, @NonNull LinearLayout contentLayout,
      @NonNull TextView countText, @NonNull RecyclerView courseCatalog,
      @NonNull ShapeConstraintLayout courseDescription, @NonNull ShapeConstraintLayout descLayout,
      @NonNull TextView descTitle, @NonNull ShapeTextView discount,
      @NonNull FrameLayout containerFrame, @NonNull TextView floatName, @NonNull ShapeTextView hour,
      @NonNull ImageView aiImage, @NonNull ImageView chapterImage, @NonNull ImageView quizImage,
      @NonNull ImageView vipImage, @NonNull View introBg, @NonNull ImageView introImage,
      @NonNull TextView introTitle, @NonNull ImageView loadingImage,
      @NonNull RelativeLayout controlBar, @NonNull ShapeTextView minute,
      @NonNull ShapeConstraintLayout moreLayout, @NonNull ConstraintLayout moreAi,
      @NonNull View moreBg, @NonNull ConstraintLayout moreChapter,
      @NonNull ConstraintLayout moreQuiz, @NonNull TextView moreTitle,
      @NonNull ConstraintLayout moreVip, @NonNull NestedScrollView scrollView,
      @NonNull ImageView backImage, @NonNull ImageView playCenter,
      @NonNull RelativeLayout playCenterLayout, @NonNull LinearLayout promoteLayout,
      @NonNull ImageView promoteImage, @NonNull RelativeLayout purchaseCountLayout,
      @NonNull RecyclerView roundList, @NonNull TextView scribePrice,
      @NonNull ShapeTextView second, @NonNull RelativeLayout secondMinuteHour,
      @NonNull TextView sellingPrice, @NonNull TabLayout tabLayout,
      @NonNull ShapeTextView firstTag, @NonNull ShapeTextView secondTag, @NonNull TextView aiText,
      @NonNull TextView aiSubText, @NonNull TextView chapterText,
      @NonNull TextView chapterSubText, @NonNull TextView quizText,
      @NonNull TextView quizSubText, @NonNull TextView vipText, @NonNull TextView vipSubText,
      @NonNull TextView loadingText) {
    // Stores each argument unchanged with no checks of its own; bind has already rejected every
    // null before calling here.
    this.root = root;
    this.immediatelyText = immediatelyText;
    this.pptLoadingBg = pptLoadingBg;
    this.pptLoadingContent = pptLoadingContent;
    this.pptLoadingLayout = pptLoadingLayout;
    this.videoCloseTeacher = videoCloseTeacher;
    this.videoImage = videoImage;
    this.videoLoadingFail = videoLoadingFail;
    this.videoLoadingImage = videoLoadingImage;
    this.videoLoadingLayout = videoLoadingLayout;
    this.videoDocviewLayout = videoDocviewLayout;
    this.videoFloatLayout = videoFloatLayout;
    this.videoMainLayout = videoMainLayout;
    this.videoWindowLayout = videoWindowLayout;
    this.videoPlayerLayout = videoPlayerLayout;
    this.addTeacherConsult = addTeacherConsult;
    this.appBar = appBar;
    this.chooseSubject = chooseSubject;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.courseCatalog = courseCatalog;
    this.courseDescription = courseDescription;
    this.descLayout = descLayout;
    this.descTitle = descTitle;
    this.discount = discount;
    this.containerFrame = containerFrame;
    this.floatName = floatName;
    this.hour = hour;
    this.aiImage = aiImage;
    this.chapterImage = chapterImage;
    this.quizImage = quizImage;
    this.vipImage = vipImage;
    this.introBg = introBg;
    this.introImage = introImage;
    this.introTitle = introTitle;
    this.loadingImage = loadingImage;
    this.controlBar = controlBar;
    this.minute = minute;
    this.moreLayout = moreLayout;
    this.moreAi = moreAi;
    this.moreBg = moreBg;
    this.moreChapter = moreChapter;
    this.moreQuiz = moreQuiz;
    this.moreTitle = moreTitle;
    this.moreVip = moreVip;
    this.scrollView = scrollView;
    this.backImage = backImage;
    this.playCenter = playCenter;
    this.playCenterLayout = playCenterLayout;
    this.promoteLayout = promoteLayout;
    this.promoteImage = promoteImage;
    this.purchaseCountLayout = purchaseCountLayout;
    this.roundList = roundList;
    this.scribePrice = scribePrice;
    this.second = second;
    this.secondMinuteHour = secondMinuteHour;
    this.sellingPrice = sellingPrice;
    this.tabLayout = tabLayout;
    this.firstTag = firstTag;
    this.secondTag = secondTag;
    this.aiText = aiText;
    this.aiSubText = aiSubText;
    this.chapterText = chapterText;
    this.chapterSubText = chapterSubText;
    this.quizText = quizText;
    this.quizSubText = quizSubText;
    this.vipText = vipText;
    this.vipSubText = vipSubText;
    this.loadingText = loadingText;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower FrameLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching by delegating to the three-argument overload with
   * null and false, unless a patch answers first.
   */
  @NonNull
  public static ActivityPrideTroCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands the single argument, its declared type and the return class to PatchProxy.proxy along
    // with changeQuickRedirect.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 468, new Class[]{LayoutInflater.class}, ActivityPrideTroCourseBinding.class);
    // When the patch result reports isSupported, its value is cast and returned and the normal
    // path is skipped entirely.
    if (result.isSupported) {
      return (ActivityPrideTroCourseBinding) result.result;
    }
    // With a null parent, the root's layout attributes are not resolved against any parent and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPrideTroCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the argument array boxed as a Byte of 1 or 0, while the type array
    // still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 469,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityPrideTroCourseBinding.class);
    // A supported patch result replaces inflation, attaching and binding alike.
    if (result.isSupported) {
      return (ActivityPrideTroCourseBinding) result.result;
    }
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than parent; passing parent still lets LayoutInflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_free_learn_course, parent, false);
    // Attaching by hand keeps root pointing at the inflated view, which is the view bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is missing; when attachToParent was true, the view has
    // already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding, or throws naming the
   * first missing id. rootView must be a FrameLayout, since it is cast to one for both root and
   * containerFrame, and any other type throws ClassCastException when that cast runs.
   */
  @NonNull
  public static ActivityPrideTroCourseBinding bind(@NonNull View rootView) {
    // Same patch check as the inflate overloads, with this method's own integer and a single View
    // argument.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 470, new Class[]{View.class}, ActivityPrideTroCourseBinding.class);
    // A patched result replaces the whole lookup sequence, including the missing-view error below.
    if (result.isSupported) {
      return (ActivityPrideTroCourseBinding) result.result;
    }
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it; only
    // the return inside the block avoids that code.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. Example: if
      // activity_new_immediately_text is found but activity_new_ppt_loading_bg is not, id still
      // holds that second id when the break fires, so the message names it and no later id is
      // checked.
      id = R.id.activity_new_immediately_text;
      // findChildViewById searches the children of rootView, not rootView itself. Its result takes
      // the local variable's type, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      TextView immediatelyText = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyText == null) {
        break missingId;
      }

      id = R.id.activity_new_ppt_loading_bg;
      ImageView pptLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (pptLoadingBg == null) {
        break missingId;
      }

      id = R.id.activity_new_ppt_loading_content;
      TextView pptLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (pptLoadingContent == null) {
        break missingId;
      }

      id = R.id.activity_new_ppt_loading_layout;
      ConstraintLayout pptLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pptLoadingLayout == null) {
        break missingId;
      }

      id = R.id.activity_new_video_close_teacher;
      ImageView videoCloseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (videoCloseTeacher == null) {
        break missingId;
      }

      id = R.id.activity_new_video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.activity_new_video_loading_fail;
      TextView videoLoadingFail = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingFail == null) {
        break missingId;
      }

      id = R.id.activity_new_video_loading_image;
      ProgressBar videoLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingImage == null) {
        break missingId;
      }

      id = R.id.activity_new_video_loading_layout;
      RelativeLayout videoLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingLayout == null) {
        break missingId;
      }

      id = R.id.activity_new_video_rl_docview_layout;
      RelativeLayout videoDocviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDocviewLayout == null) {
        break missingId;
      }

      id = R.id.activity_new_video_rl_float;
      RelativeLayout videoFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFloatLayout == null) {
        break missingId;
      }

      id = R.id.activity_new_video_rl_main_video;
      RelativeLayout videoMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMainLayout == null) {
        break missingId;
      }

      id = R.id.activity_new_video_rl_window;
      RelativeLayout videoWindowLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoWindowLayout == null) {
        break missingId;
      }

      id = R.id.activity_new_video_rl_window_layout;
      // The typed assignment requires a GenseeVideoLayout under this id; a plain RelativeLayout
      // there would fail the cast rather than take the break.
      GenseeVideoLayout videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.add_teacher_consult;
      ShapeTextView addTeacherConsult = ViewBindings.findChildViewById(rootView, id);
      if (addTeacherConsult == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.choose_subject;
      TextView chooseSubject = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubject == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Typed as LinearLayout despite the id name, so the layout must declare a LinearLayout under
      // constraintLayout.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.courseCatalog;
      RecyclerView courseCatalog = ViewBindings.findChildViewById(rootView, id);
      if (courseCatalog == null) {
        break missingId;
      }

      id = R.id.courseDescription;
      ShapeConstraintLayout courseDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.desc;
      ShapeConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.discount;
      ShapeTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, because the child search skips rootView.
      // This cast and the one in the return statement both require rootView to be a FrameLayout.
      FrameLayout containerFrame = (FrameLayout) rootView;

      id = R.id.fragment_video_float_tv_name;
      TextView floatName = ViewBindings.findChildViewById(rootView, id);
      if (floatName == null) {
        break missingId;
      }

      id = R.id.hour;
      ShapeTextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.img_ai;
      ImageView aiImage = ViewBindings.findChildViewById(rootView, id);
      if (aiImage == null) {
        break missingId;
      }

      id = R.id.img_chapter;
      ImageView chapterImage = ViewBindings.findChildViewById(rootView, id);
      if (chapterImage == null) {
        break missingId;
      }

      id = R.id.img_quiz;
      ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.intro_bg;
      // Typed as plain View, so any view class under intro_bg passes this check, and only its
      // absence takes the break.
      View introBg = ViewBindings.findChildViewById(rootView, id);
      if (introBg == null) {
        break missingId;
      }

      id = R.id.intro_image;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.iv_loading_new_video;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.layoutControlBar;
      RelativeLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.minute;
      ShapeTextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.more;
      ShapeConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_ai;
      ConstraintLayout moreAi = ViewBindings.findChildViewById(rootView, id);
      if (moreAi == null) {
        break missingId;
      }

      id = R.id.more_bg;
      View moreBg = ViewBindings.findChildViewById(rootView, id);
      if (moreBg == null) {
        break missingId;
      }

      id = R.id.more_chapter;
      ConstraintLayout moreChapter = ViewBindings.findChildViewById(rootView, id);
      if (moreChapter == null) {
        break missingId;
      }

      id = R.id.more_quiz;
      ConstraintLayout moreQuiz = ViewBindings.findChildViewById(rootView, id);
      if (moreQuiz == null) {
        break missingId;
      }

      id = R.id.more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.more_vip;
      ConstraintLayout moreVip = ViewBindings.findChildViewById(rootView, id);
      if (moreVip == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.new_fragment_to_back_imageview;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.play_center;
      ImageView playCenter = ViewBindings.findChildViewById(rootView, id);
      if (playCenter == null) {
        break missingId;
      }

      id = R.id.play_center_layout;
      RelativeLayout playCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (playCenterLayout == null) {
        break missingId;
      }

      id = R.id.promote;
      LinearLayout promoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoteLayout == null) {
        break missingId;
      }

      id = R.id.promote_image;
      ImageView promoteImage = ViewBindings.findChildViewById(rootView, id);
      if (promoteImage == null) {
        break missingId;
      }

      id = R.id.purchaseCount;
      RelativeLayout purchaseCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCountLayout == null) {
        break missingId;
      }

      id = R.id.round2;
      RecyclerView roundList = ViewBindings.findChildViewById(rootView, id);
      if (roundList == null) {
        break missingId;
      }

      id = R.id.scribePrice;
      TextView scribePrice = ViewBindings.findChildViewById(rootView, id);
      if (scribePrice == null) {
        break missingId;
      }

      id = R.id.second;
      ShapeTextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_minute_hour;
      RelativeLayout secondMinuteHour = ViewBindings.findChildViewById(rootView, id);
      if (secondMinuteHour == null) {
        break missingId;
      }

      id = R.id.sellingPrice;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag1;
      ShapeTextView firstTag = ViewBindings.findChildViewById(rootView, id);
      if (firstTag == null) {
        break missingId;
      }

      id = R.id.tag2;
      ShapeTextView secondTag = ViewBindings.findChildViewById(rootView, id);
      if (secondTag == null) {
        break missingId;
      }

      id = R.id.text_ai;
      TextView aiText = ViewBindings.findChildViewById(rootView, id);
      if (aiText == null) {
        break missingId;
      }

      id = R.id.text_ai1;
      TextView aiSubText = ViewBindings.findChildViewById(rootView, id);
      if (aiSubText == null) {
        break missingId;
      }

      id = R.id.text_chapter;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.text_chapter1;
      TextView chapterSubText = ViewBindings.findChildViewById(rootView, id);
      if (chapterSubText == null) {
        break missingId;
      }

      id = R.id.text_quiz;
      TextView quizText = ViewBindings.findChildViewById(rootView, id);
      if (quizText == null) {
        break missingId;
      }

      id = R.id.text_quiz1;
      TextView quizSubText = ViewBindings.findChildViewById(rootView, id);
      if (quizSubText == null) {
        break missingId;
      }

      id = R.id.text_vip;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.text_vip1;
      TextView vipSubText = ViewBindings.findChildViewById(rootView, id);
      if (vipSubText == null) {
        break missingId;
      }

      // The last lookup: once it succeeds, every required view has been found and the constructor
      // call below is reached.
      id = R.id.tv_loading_new_video;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; both the cast rootView and
      // containerFrame are passed, so root and containerFrame refer to the same view.
      return new ActivityPrideTroCourseBinding((FrameLayout) rootView, immediatelyText,
          pptLoadingBg, pptLoadingContent, pptLoadingLayout, videoCloseTeacher, videoImage,
          videoLoadingFail, videoLoadingImage, videoLoadingLayout, videoDocviewLayout,
          videoFloatLayout, videoMainLayout, videoWindowLayout, videoPlayerLayout,
          addTeacherConsult, appBar, chooseSubject, contentLayout, countText, courseCatalog,
          courseDescription, descLayout, descTitle, discount, containerFrame, floatName, hour,
          aiImage, chapterImage, quizImage, vipImage, introBg, introImage, introTitle,
          loadingImage, controlBar, minute, moreLayout, moreAi, moreBg, moreChapter, moreQuiz,
          moreTitle, moreVip, scrollView, backImage, playCenter, playCenterLayout, promoteLayout,
          promoteImage, purchaseCountLayout, roundList, scribePrice, second, secondMinuteHour,
          sellingPrice, tabLayout, firstTag, secondTag, aiText, aiSubText, chapterText,
          chapterSubText, quizText, quizSubText, vipText, vipSubText, loadingText);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry resource name, so the message names the missing view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException and the binding is never built, so
    // callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
