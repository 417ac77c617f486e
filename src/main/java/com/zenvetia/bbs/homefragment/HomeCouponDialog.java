/*
 * Shows the home coupon dialog and plays its closing animation. The cancel button starts
 * hideWithAnimation, which shrinks, fades and moves the coupon image toward the offset (toX, toY)
 * read from the arguments in onCreate, then dismisses the dialog when the animation ends. Clicks
 * on the image and on cancel are logged through UserActionLogger with the context stored in
 * onAttach. Each method first asks PatchProxy whether a loaded patch handles the call, and if one
 * does, it returns without running its own body.
 */
package com.zenvetia.bbs.homefragment;

import android.widget.Button;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.StyleIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.DialogHomeCouponBinding;
import com.zenvetia.core.utils.UserActionLogger;

public class HomeCouponDialog extends DialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Translation targets for the closing animation, relative to the image's laid-out position;
     * they are read in onCreate, before any view exists.
     */
    private float toX;
    private float toY;
    /**
     * Assigned in onCreateView; hideWithAnimation reads it, so it must not run before the view is
     * created.
     */
    private DialogHomeCouponBinding binding;
    ImageView imageView;
    Button btnCancel;

    /** Clicks bound by HomeCouponDialog_ViewBinding go to the same listener as the binding's. */
    void onClick(View v) {
        clickListener.onClick(v);
    }
    /**
     * Routes by view id: an image click is only logged, while cancel starts the closing animation
     * and then logs, so the dialog stays open until the end listener dismisses it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9928, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            int id = v.getId();
            if (id == ViewIds.fragment_home_coupon_imageview) {
                UserActionLogger.logActionWithCode(context, "click_popupwindow", "homepage", -1);
            } else if (id == ViewIds.fragment_home_coupon_btn_cancel) {
                hideWithAnimation();
                UserActionLogger.logActionWithCode(context, "close_popupwindow", "homepage", -1);
            }
        }
    };

    public void hideWithAnimation() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9927, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImageView zoomImage = binding.fragmentHomeCouponImageview;
        AnimatorSet animatorSet = new AnimatorSet();
        // The reveal is centred on the image and shrinks from half its height to a radius of 10; a
        // 200 by 300 image gives centre (100, 150) and a radius going from 150 to 10.
        int cx = zoomImage.getWidth() / 2;
        int cy = zoomImage.getHeight() / 2;
        int maxRadius = zoomImage.getHeight() / 2;
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(zoomImage, cx, cy, maxRadius, 10);

        // With three values the keyframes sit at the start, middle and end of the progress, so the
        // image holds still for the first half and moves to (toX, toY) in the second half while it
        // scales to 30% and fades.
        ObjectAnimator translateAnimatorX = ObjectAnimator.ofFloat(zoomImage, "translationX", 0, 0, toX);
        ObjectAnimator translateAnimatorY = ObjectAnimator.ofFloat(zoomImage, "translationY", 0, 0, toY);
        ObjectAnimator zoomAnimatorX = ObjectAnimator.ofFloat(zoomImage, "scaleX", 1, 0.3f);
        ObjectAnimator zoomAnimatorY = ObjectAnimator.ofFloat(zoomImage, "scaleY", 1, 0.3f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(zoomImage, "alpha", 1, 0);

        // setDuration on the set overrides each child's duration, so every part runs for 300 ms.
        animatorSet.setDuration(300);
        if (circularReveal != null) {
            animatorSet.playTogether(circularReveal, translateAnimatorX, translateAnimatorY, zoomAnimatorX, zoomAnimatorY, alphaAnimator);
        } else {
            // Without a reveal animator the image only moves and scales; alpha is not animated on
            // this path.
            animatorSet.playTogether(translateAnimatorX, translateAnimatorY, zoomAnimatorX, zoomAnimatorY);
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9929, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationEnd(animation);
                // Runs only after every animator in the set has ended; the image is hidden first,
                // then the dialog is dismissed.
                zoomImage.setVisibility(View.GONE);
                HomeCouponDialog.this.dismiss();
            }
        });
        animatorSet.start();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9923, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9925, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Arguments must be set before the dialog is created,
        // and a missing key reads as 0.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.couponDialogTheme);
        Bundle arguments = getArguments();
        toX = arguments.getFloat("toX");
        toY = arguments.getFloat("toY");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9926, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated without attaching, because the fragment adds the returned root itself; both
        // clickable views share clickListener.
        binding = DialogHomeCouponBinding.inflate(inflater, container, false);
        binding.fragmentHomeCouponBtnCancel.setOnClickListener(clickListener);
        binding.fragmentHomeCouponImageview.setOnClickListener(clickListener);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9924, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        this.context = activity;
    }
}
