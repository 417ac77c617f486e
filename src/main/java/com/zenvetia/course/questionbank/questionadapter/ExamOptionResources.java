/*
 * Supplies the image, color and Lottie JSON resource ids for exam answer options, plus the option
 * press animation and Lottie playback helpers. A single lazily created instance keeps only the
 * application context. Each resource getter checks UserPrefs.isNightMode at call time and returns
 * either the night or the day id, so callers never cache the mode themselves. Every method except
 * the constructor first calls PatchProxy.proxy with its own numeric id; when the result reports
 * isSupported, the patched result is returned and the original body is skipped.
 */
package com.zenvetia.course.questionbank.questionadapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.UserPrefs;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.RawRes2;

/**
 * Exam选项适配器中用到的图片、动画数据
 */
public class ExamOptionResources {

    /**
     * Created on the first getInstance call and reused afterwards; the Context passed to later
     * calls is ignored.
     */
    private static ExamOptionResources instance;
    /**
     * Robust 热修复补丁入口
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep an Activity alive.
     */
    private Context appContext;

    private ExamOptionResources(Context context) {
        appContext = context.getApplicationContext();
    }

    public static ExamOptionResources getInstance(Context context){
        // Static patch hook: the receiver is null and the static flag is true because getInstance
        // belongs to no instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 23417,
                new Class[]{Context.class}, ExamOptionResources.class);
        if (result.isSupported){
            return (ExamOptionResources) result.result;
        }
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check stops two threads that both saw null from each building an instance.
        if (instance == null){
            synchronized (ExamOptionResources.class) {
                if (instance == null) {
                    instance = new ExamOptionResources(context);
                }
            }
        }
        return instance;
    }

    @DrawableRes
    int getCorrectDrawableRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23423,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        // The mode is read on every call, so a day/night switch shows up on the next lookup
        // without rebuilding the singleton.
        if (UserPrefs.isNightMode(appContext)){
            return DrawableRes2.exam_option_correct_night;
        }else {
            return DrawableRes2.exam_option_correct_day;
        }
    }

    @DrawableRes
    int getErrorDrawableRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23424,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        if (UserPrefs.isNightMode(appContext)){
            return DrawableRes2.exam_option_error_night;
        }else {
            return DrawableRes2.exam_option_error_day;
        }
    }

    @DrawableRes
    int getNormalDrawableRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23425,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        if (UserPrefs.isNightMode(appContext)){
            return DrawableRes2.exam_option_normal_night;
        }else {
            return DrawableRes2.exam_option_normal_day;
        }
    }

    @DrawableRes
    int getSelectDrawableRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23426,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        if (UserPrefs.isNightMode(appContext)){
            return DrawableRes2.exam_option_select_night;
        }else {
            return DrawableRes2.exam_option_select_day;
        }
    }

    /**
     * Returns a raw Lottie JSON resource, meant for applyLottieAnimation rather than an ImageView.
     */
    @RawRes
    int getErrorAnimationRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23420,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        if (UserPrefs.isNightMode(appContext)){
            return RawRes2.json_exam_option_error_night;
        }else {
            return RawRes2.json_exam_option_error;
        }
    }

    @RawRes
    int getRightAnimationRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23419,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        if (UserPrefs.isNightMode(appContext)){
            return RawRes2.json_exam_option_right_night;
        }else {
            return RawRes2.json_exam_option_right;
        }
    }

    /**
     * A color resource id, not a resolved color; callers still resolve it against a Context.
     */
    @ColorRes
    int getOptionTitleColorRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23428,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        if (UserPrefs.isNightMode(appContext)){
            return ColorRes2.exam_tiku_adapter_option_title_night;
        }else {
            return ColorRes2.exam_tiku_adapter_option_title_day;
        }
    }

    @ColorRes
    int getSelectOptionTitleColorRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23427,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        if (UserPrefs.isNightMode(appContext)){
            return ColorRes2.exam_tiku_adapter_option_title_select_night;
        }else {
            return ColorRes2.exam_tiku_adapter_option_title_select_day;
        }
    }

    /**
     * Like the option animations, these are raw Lottie JSON ids, switched by night mode in the
     * same way.
     */
    @RawRes
    int getAfterTextErrorRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23421,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        if (UserPrefs.isNightMode(appContext)){
            return RawRes2.json_exam_after_text_error_night;
        }else {
            return RawRes2.json_exam_after_text_error;
        }
    }

    @RawRes
    int getAfterTextRightRes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23422,
                new Class[0], int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        if (UserPrefs.isNightMode(appContext)){
            return RawRes2.json_exam_after_text_right_night;
        }else {
            return RawRes2.json_exam_after_text_right;
        }
    }

    /**
     * Does nothing when isSelect is false, so only a newly selected option gets the press
     * feedback.
     */
    public void playScaleAnimation(View view, boolean isSelect){
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object argument array that
        // PatchProxy expects.
        if (PatchProxy.proxy(new Object[]{view, new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 23418, new Class[]{View.class, boolean.class}, void.class).isSupported){
            return;
        }
        if (isSelect){
            // The four values split the 200 ms run into three equal parts of progress: shrink to
            // 90 percent, hold, then return to full size.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 0.9f, 1f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 0.9f, 1f);
            AnimatorSet set = new AnimatorSet();
            // Playing both animators together keeps the X and Y scales equal, so the view shrinks
            // without distorting.
            set.play(animator1).with(animator2);
            set.setDuration(200);
            set.start();
        }
    }

    /**
     * Lottie 动画设置
     */
    void applyLottieAnimation(@RawRes int res, LottieAnimationView view , boolean isOrigin){
        // The int resource id and the boolean are boxed here so they fit the Object argument array
        // for the patch hook.
        if (PatchProxy.proxy(new Object[]{new Integer(res), view, new Byte(isOrigin ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 23429, new Class[]{int.class, LottieAnimationView.class, boolean.class},
                void.class).isSupported){
            return;
        }
        // Loads the raw JSON into the view before the view is either played or jumped to its end.
        view.setAnimation(res);
        // When isOrigin is true the animation plays from the start; otherwise progress 1f shows
        // its last frame at once, with no motion.
        if (isOrigin){
            view.playAnimation();
        }else {
            view.setProgress(1f);
        }
    }
}
