/*
 * Shows a small transparent, non-touchable popup with one line of text centred above an anchor
 * view, then floats the text upward while fading it out and dismisses the window when the
 * animation ends. The constructor builds the layout and sizes the window from the measured text;
 * updateText replaces the text and recomputes the size; showAt positions the window and starts the
 * shared AnimationSet. The window height is the text height plus verticalOffset, and the text is
 * pinned to the bottom of the content view, which leaves room for the upward move. Every method
 * first asks PatchProxy whether a patch replaces it and returns early if so.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 显示一些临时的Toast
 *
 */
public class FadeTipPopup extends PopupWindow {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String text = "";
	private int textColor = 0xFF000000;
	private int textSize = 16;
	
	private Context context;
	private int startY = 0;
	/**
	 * Pixels the text moves upward. With the default 60 it matches verticalOffset, so the text
	 * stays within the window while it rises.
	 */
	private int distance = 60;
	private float startAlpha = 1f;//初始透明度
	private float endAlpha = 0f;//终点透明度
	private int duration = 800;
	private int verticalOffset = 60;
	
	private AnimationSet animationSet;
	/**
	 * Forces showAt to rebuild the animation before the next run. Only showAt reads or clears it.
	 */
	private boolean animationDirty = false;
	
	private TextView textView = null;
		
	public FadeTipPopup(Context context) {
		super(context);
		
		this.context = context;
		initView();
	}
	
	/**
	 * Builds the move-up-and-fade set, stores it in animationSet and also returns it. The
	 * translation uses absolute pixels from startY (0) to -distance (-60). The alpha runs from
	 * startAlpha to endAlpha. Both last duration ms because the set applies its own duration to
	 * its children.
	 */
	private AnimationSet createAnimation() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15923, new Class[0], AnimationSet.class);
		if (result.isSupported) {
			return (AnimationSet) result.result;
		}
		animationSet = new AnimationSet(true);

		TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startY, -distance);
		AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);

		animationSet.addAnimation(translateAnimation);
		animationSet.addAnimation(alphaAnimation);

		animationSet.setDuration(duration);
		animationSet.setAnimationListener(new Animation.AnimationListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15925, new Class[]{Animation.class}, Void.TYPE).isSupported) {
					return;
				}
				// The window may already have been dismissed elsewhere. The dismiss is posted so
				// that it runs on a later turn of the current thread's message loop, not inside
				// the animation callback.
				if(FadeTipPopup.this.isShowing()){
					new Handler().post(new Runnable() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void run() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15926, new Class[0], Void.TYPE).isSupported) {
								return;
							}
							FadeTipPopup.this.dismiss();
						}
					});
				}
			}
		});
		return animationSet;
	}
	
	/**
	 * Measures the height the text needs when it may use at most width pixels, so text that wraps
	 * adds lines. Height is left unconstrained.
	 */
	private static int measureTextHeight(TextView textView, int width) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, Integer.valueOf(width)}, null, changeQuickRedirect, true, 15914, new Class[]{TextView.class, Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		
		int measureWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
		int measureHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		
		textView.measure(measureWidth, measureHeight);
		return textView.getMeasuredHeight();
	}
	
	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15912, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		
		// The TextView is centred horizontally and aligned to the bottom, so the verticalOffset
		// pixels of extra window height sit above it.
		RelativeLayout contentView = new RelativeLayout(context);
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		textView = new TextView(context);
		textView.setIncludeFontPadding(false);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		textView.setTextColor(textColor);
		textView.setText(text);
		textView.setLayoutParams(textParams);
		
		contentView.addView(textView);
		
		this.setContentView(contentView);
		
		// Both dimensions are unconstrained here, so the window gets the single-line natural size
		// of the initial empty text plus verticalOffset.
		int measureWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int measureHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		textView.measure(measureWidth, measureHeight);
		
		this.setWidth(textView.getMeasuredWidth());
		this.setHeight(verticalOffset + textView.getMeasuredHeight());
		
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		this.setFocusable(false);
		this.setTouchable(false);
		this.setOutsideTouchable(false);
		
		animationSet = createAnimation();
	}
	
	/**
	 * Empty or null text throws. The width comes from the paint's single-line text width. The
	 * height is then measured within that width. For example, text 80 px wide and 40 px tall gives
	 * a window of 80 × 100.
	 */
	public void updateText(String text) {
		if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 15913, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		if(TextUtils.isEmpty(text)){
			throw new IllegalArgumentException("text cannot be null.");
		}
		this.text = text;
		textView.setText(text);
		textView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		int measureWidth = (int) textView.getPaint().measureText(text);
		this.setWidth(measureWidth );
		this.setHeight(verticalOffset + measureTextHeight(textView, measureWidth));
	}
	
	/**
	 * Posting to the anchor defers the work until the anchor's queued work runs, so its width and
	 * height are laid out when read. Nothing happens if the popup is already showing.
	 */
	public void showAt(final View anchor){
		if (PatchProxy.proxy(new Object[]{anchor}, this, changeQuickRedirect, false, 15922, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		anchor.post(new Runnable() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15924, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				if(!FadeTipPopup.this.isShowing()){
					// showAsDropDown measures yoff from the anchor's bottom edge. With an anchor
					// 100 px tall and a popup 100 px tall, loc is -200, so the popup's bottom
					// lines up with the anchor's top.
					int loc = - anchor.getHeight() - FadeTipPopup.this.getHeight();//向上偏移锚点高度加上悬浮窗高度
					// Centres the popup horizontally. For example, an anchor 300 px wide and a
					// popup 80 px wide give an x offset of 150 − 40 = 110.
					FadeTipPopup.this.showAsDropDown(anchor, anchor.getWidth() / 2 - FadeTipPopup.this.getWidth() / 2, loc);
					if(animationSet == null || animationDirty){
						animationSet = createAnimation();
						animationDirty = false;
					}
					textView.startAnimation(animationSet);
				}
			}
		});
	}

}
