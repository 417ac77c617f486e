/*
 * Builds the header of a post detail page: a FrameLayout holding a data-bound layout backed by its
 * own PostDetailViewModel. The constructor inflates and attaches that layout, then watches two
 * view model fields. currType switches between the comment tab (0) and the praise tab (1): it asks
 * the hosting SectionPostDetailActivity to load that list and bolds the matching button.
 * showFreeNotDone raises a one-button dialog whose button resets the flag. The host must pass in
 * the praise ImageView through setKeyboardPraise before setPostDetail or onPraiseClicked, since
 * both change its background.
 */
package com.zenvetia.bbs.post;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;

import app.widget.SelectionListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.databinding.HeaderviewSectionPostDetailBinding;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;

public class SectionPostDetailHeaderView extends FrameLayout {
    /**
     * Passed, with a per-method number, to every PatchProxy.proxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private SelectionListener imageClickListener;
    /**
     * Set only through setPostDetail; onPraiseClicked changes this same object in place.
     */
    private PostDetailEntity postDetail;
    private Activity activity;
    private PostFloorListener floorClickListener;
    private View rootView;
    private TextView titleTextView;
    private HeaderviewSectionPostDetailBinding binding;
    private ImageView keyboardPraiseView;
    private LayoutInflater layoutInflater;
    private PostDetailViewModel viewModel;
    private boolean initialized = false;

    /**
     * Both shorter constructors chain to the three-argument one with null attributes and style 0.
     */
    public SectionPostDetailHeaderView(Activity activity) {
        this(activity, null);
    }

    public SectionPostDetailHeaderView(final Activity activity,
                                       AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public SectionPostDetailHeaderView(final Activity activity,
                                       AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        context = activity;
        this.activity = activity;
        layoutInflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false and then added by hand with addView below.
        binding = HeaderviewSectionPostDetailBinding.inflate(layoutInflater, this, false);
        // Each header gets its own view model, handed to the layout through setVmodel so binding
        // expressions read from it.
        viewModel = new PostDetailViewModel(activity);
        binding.setVmodel(viewModel);
        rootView = binding.getRoot();
        // The currType callback fires only on a change, so the starting bold style of the follow
        // button is set here.
        initTypeface();
        addView(rootView);
        viewModel.currType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, propertyId}, this, changeQuickRedirect, false, 10872, new Class[]{Observable.class, int.class}, void.class).isSupported) {
                    return;
                }
                // The activity is cast to SectionPostDetailActivity, so this header only works
                // inside that activity.
                if(viewModel.currType.get() == 0) {//评论
                    ((SectionPostDetailActivity)activity).loadMoreComments();
                    binding.btnFollow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.btnPraise.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                else if(viewModel.currType.get() == 1) {//点赞
                    ((SectionPostDetailActivity)activity).loadMorePraise();
                    binding.btnFollow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.btnPraise.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

        });

        viewModel.showFreeNotDone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, propertyId}, this, changeQuickRedirect, false, 10873, new Class[]{Observable.class, int.class}, void.class).isSupported) {
                    return;
                }
                // Only a true value opens the dialog; the reset to false in onConfirmClick fires
                // this callback again, and that call does nothing.
                if(viewModel.showFreeNotDone.get()) {
                    new CommonDialog.Builder(activity)
                            .setMessage("本课程尚未生成录播页面，请耐心等待")
                            .setNegativeText("确定")
                            .setNegativeListener(v-> this.onConfirmClick(v))
                            .create()
                            .show();
                }
            }

            // Inside the lambda above, this is the anonymous callback, so the lambda calls this
            // private method of the callback.
            private void onConfirmClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10874, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                viewModel.showFreeNotDone.set(false);
            }
        });

    }

    private void initTypeface() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10866, new Class[0], void.class).isSupported) {
            return;
        }
        binding.btnFollow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Needs setPostDetail and setKeyboardPraise to have run first. It toggles isPraise between 0
     * and 1 and moves the count with it; for example, praising at count 5 gives 6, and un-praising
     * at 6 gives 5.
     */
    public void onPraiseClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10868, new Class[0], void.class).isSupported) {
            return;
        }
        if (postDetail.getIsPraise() == 0) {
            postDetail.setIsPraise(1);
            postDetail.setPraiseCount(postDetail.getPraiseCount() + 1);
            keyboardPraiseView
                    .setBackgroundResource(DrawableRes2.include_section_post_editlayout_iv_praise_1_new);
            // Animation mode 0 goes with praising here and mode 1 with un-praising below.
            DensityUtils.startPraiseAnimation(0, activity, keyboardPraiseView);
            // Only the praise step is logged, keyed by the post's master id; un-praising logs
            // nothing.
            UserActionLogger.logActionWithCode(context, "postpraise",
                    "bbs_postdetail", postDetail.getPostMasterId());
        } else {
            postDetail.setIsPraise(0);
            keyboardPraiseView
                    .setBackgroundResource(DrawableRes2.include_section_post_editlayout_iv_praise_new);
            DensityUtils.startPraiseAnimation(1, activity, keyboardPraiseView);
            if (postDetail.getPraiseCount() == 1) {
                postDetail.setPraiseCount(0);
            } else {
                postDetail.setPraiseCount(postDetail.getPraiseCount() - 1);
            }
        }
    }

    /**
     * Passes the course and its index straight to the view model, which drives the bound layout.
     */
    public void bindFreeCourse(FreeCourseEntity freeCourseEntity, int courseIndex){
        if (PatchProxy.proxy(new Object[]{freeCourseEntity, courseIndex}, this, changeQuickRedirect, false, 10871, new Class[]{FreeCourseEntity.class, int.class}, void.class).isSupported) {
            return;
        }
        viewModel.setFreeCourse(freeCourseEntity, courseIndex);
    }

    public void setHandleClick(PostFloorListener floorClickListener){
        this.floorClickListener = floorClickListener;
    }

    public void setImageHandleClick(SelectionListener imageClickListener){
        this.imageClickListener = imageClickListener;
    }

    /**
     * ObservableInt.set notifies only when the value changes, so setting the tab that is already
     * current does not reload its list.
     */
    public void setIndicatorUi(int currIndex) {
        if (PatchProxy.proxy(new Object[]{currIndex}, this, changeQuickRedirect, false, 10870, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        viewModel.currType.set(currIndex);
    }

    public void setKeyboardPraise(ImageView imageView) {
        keyboardPraiseView = imageView;
    }

    /**
     * A null post is ignored and keeps the previous one. setImageHandleClick must be called first,
     * because its listener is copied into the content view here.
     */
    public void setPostDetail(PostDetailEntity postDetail) {
        if (PatchProxy.proxy(new Object[]{postDetail}, this, changeQuickRedirect, false, 10869, new Class[]{PostDetailEntity.class}, void.class).isSupported) {
            return;
        }
        if (postDetail == null)
            return;
        this.postDetail = postDetail;
        binding.setPost(postDetail);
        binding.contentView.setImageHandleClick(imageClickListener);
        // An isPraise of 1 shows the praised icon; any other value shows the plain one.
        if (postDetail.getIsPraise() == 1) {
            keyboardPraiseView
                    .setBackgroundResource(DrawableRes2.include_section_post_editlayout_iv_praise_1_new);
        } else {
            keyboardPraiseView
                    .setBackgroundResource(DrawableRes2.include_section_post_editlayout_iv_praise_new);
        }

    }

    public void setTitleTvFocus(TextView textView) {
        titleTextView = textView;
    }

}
