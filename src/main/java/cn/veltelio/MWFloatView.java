/*
 * Manages a translucent bar drawn over other apps through WindowManager, with a back arrow, a
 * one-line title and a close button. init builds the views and window parameters, and uses
 * MLinkAPI's pre-app name as the default title. show adds the bar to the window only while MLink
 * reports the float view as enabled. dismiss removes it and drops the layout, so the next show
 * rebuilds it through init. A single touch handler turns a short tap into a click, a leftward
 * swipe into hide, and a vertical drag into moving the window.
 */
package cn.veltelio;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import cn.veltelio.common.util.Preconditions;
import cn.veltelio.common.util.Util;
import cn.veltelio.mlink.aba.BackView;
import cn.veltelio.mlink.aba.CloseView;
import cn.veltelio.mlink.aba.MWLayout;

import org.json.JSONObject;

public class MWFloatView implements View.OnTouchListener {

	private final String TAG = "MWFloatView";
	/**
	 * True only while mView is added to mWM; show and dismiss use it to avoid adding or removing
	 * twice.
	 */
	boolean isShow;

	WindowManager mWM;
	WindowManager.LayoutParams params;
	MWLayout mView;

	BackView arrowView;
	TextView mTextView;
	CloseView closeView;

	/**
	 * Drag state saved on ACTION_DOWN and compared with later events in onTouch.
	 */
	private int initialY;
	private float initialTouchX;
	private float initialTouchY;

	/**
	 * Movement threshold in raw screen pixels that separates a tap from a swipe.
	 */
	private int controlledSpace = 20;

	private View.OnClickListener mClickListener;

	MLinkAPI mLinkAPI;

	/**
	 * Starts empty in init and is replaced by setPreAppParam only when it gets a non-null object.
	 */
	JSONObject dt;

	Context mContext;

	/**
	 * Size of the title area in dp, converted with dip2px in init.
	 */
	private int layout_height = 30;
	private int layout_width =70;

	public MWFloatView(Context context) {
		this(context, null);
	}

	public MWFloatView(Context context, String title) {
		// With a null context the constructor returns before init, leaving the views and window
		// fields null.
		if (context == null) {
			return;
		}
		isShow = false;
		init(context);
		// Applied after init, so a non-empty title here replaces the pre-app name set as the
		// default.
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
	}

	final void hide() {
		// Turns the enabled flag off first, so a later show will not re-add the bar until the flag
		// is enabled again.
		MLink.getInstance(mContext).setFloatViewEnable(false);
		EventTracker.track("abac");
		// Slides the bar 500 px to the left over 300 ms; the listener gets this instance so it can
		// act when the animation ends.
		ObjectAnimator anim = ObjectAnimator.ofFloat(mView, "translationX", new float[]{0.0F, -500.0F});
		anim.setDuration(300L).addListener(new HideAnimatorListener(this));
		anim.start();
	}

	private void init(Context context) {
		dt = new JSONObject();
		mLinkAPI = MLinkAPIFactory.createAPI(context);
		mContext = context;
		params = new WindowManager.LayoutParams();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		//设置透明
		params.format = PixelFormat.TRANSLUCENT;

		// Type 设置图层类型，关系窗口与应务的关系
		//TYPE_PHONE 电话窗口，高于一切应用程序窗口，但是低于状态栏
		params.type = WindowManager.LayoutParams.TYPE_PHONE;
		// With this gravity params.y is an offset from the vertical centre, which is what onTouch
		// changes while dragging.
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

		// 设置让该 View 不获取焦点，且不阻拦窗口外的事件传递
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		mWM = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

		mView = new MWLayout(mContext);
		mView.setBackgroundColor(CustomStyle.getMWFloatViewBgColor());
		mView.setAlpha(0.75f);
		mView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The whole layout feeds onTouch, which sends taps to mClickListener, so clicks are not
		// set on the title view itself.
		mView.setOnTouchListener(this);

		arrowView = new BackView(mContext,12);
		LayoutParams bv_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		bv_params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		bv_params.leftMargin = Util.dip2px(context,5);
		mView.addView(arrowView, bv_params);

		mTextView = new TextView(mContext);
		mTextView.setTextColor(CustomStyle.getMWFloatViewTextColor());
		mTextView.setTextSize(14);
		mTextView.setEllipsize(TruncateAt.END);
		mTextView.setLines(1);
		if(!TextUtils.isEmpty(mLinkAPI.getPreAppName())){
			setTitle(mLinkAPI.getPreAppName());

		}

		mTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Only stores the listener; onTouch calls it when a touch ends within controlledSpace of
		// where it started.
		this.setOnClickListener(new TextClickListener(this));
		LayoutParams tv_params = new LayoutParams(Util.dip2px(context,layout_width), Util.dip2px(context, layout_height));

		mView.addView(mTextView, tv_params);

		closeView = new CloseView(mContext,14);
		closeView.setOnClickListener(new CloseClickListener(this));
		LayoutParams closeV_params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
		closeV_params.gravity=Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		closeV_params.leftMargin=Util.dip2px(context,2);
		closeV_params.rightMargin = Util.dip2px(context,5);
		mView.addView(closeView,closeV_params);

	}

	public void dismiss() {
		// A bar that is not shown only has its layout reference cleared, because it was never
		// added to the window.
		if (isShow) {
			if (mView != null) {
				mWM.removeView(mView);
				mView = null;
			}
			isShow = false;
		} else {
			mView = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// Saves the window's y and the touch point so MOVE and UP can be measured against them.
		case MotionEvent.ACTION_DOWN:
			this.initialY = params.y;
			this.initialTouchX = event.getRawX();
			this.initialTouchY = event.getRawY();
			break;
		case MotionEvent.ACTION_UP:
			float x = event.getRawX();
			float y = event.getRawY();
			// A tap means less than 20 px of movement on both axes, e.g. down at (300,400) and up
			// at (310,405).
			if (Math.abs(x - this.initialTouchX) < this.controlledSpace
					&& Math.abs(y - this.initialTouchY) < this.controlledSpace) {
				if (this.mClickListener != null) {
					this.mClickListener.onClick(v);
				}
			} else if ((x - this.initialTouchX < 0.0F)
					&& (Math.abs(x - this.initialTouchX) > this.controlledSpace)
					&& (Math.abs(y - this.initialTouchY) < this.controlledSpace)) {
				hide();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Only the vertical position follows the finger: initialY 0, touch down at raw y 400
			// and move to 460 gives params.y 60.
			params.y = (this.initialY + (int) (event.getRawY() - this.initialTouchY));
			mWM.updateViewLayout(mView, params);
			break;
		}
		// Every event is consumed, so no other touch handling runs on the layout.
		return true;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		this.mClickListener = listener;
	}

	public void setPreAppParam(JSONObject params) {
		if (params != null) {
			this.dt = params;
		}
	}

	public void setTitle(String title) {
		// Blank titles are ignored and the current text is kept.
		if (Preconditions.isNotBlank(title)) {
			this.mTextView.setText(title);
		}
	}

	public MWFloatView show() {
		// After dismiss the layout is null, so it is rebuilt along with fresh params.
		if (mView == null) {
			init(mContext);
		}
		if (!isShow) {
			// WindowManager rejects adding a view that already has a parent, so any leftover
			// attachment is removed first.
			if (mView.getParent() != null) {
				mWM.removeView(mView);
			}
			// If MLink has the float view disabled, nothing is added and isShow stays false.
			if(MLink.getInstance(mContext).floatViewEnable()){
				mWM.addView(mView, params);
				isShow = true;
			}
		}
		return this;
	}
}
