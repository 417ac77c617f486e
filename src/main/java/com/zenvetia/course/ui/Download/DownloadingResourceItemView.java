/*
 * Shows one row of the downloading list for a DownloadIndexEntity and lets the user pause, resume
 * or delete that download. setEntity stores the entity, and refreshView fills in the title, size,
 * icon and status text. A click on the row goes through toggleDownload, which starts or stops
 * DownloadService with the entity as an extra; pausing and deleting also write to the database
 * through a lazily built DownloadIndexDaoUtil. A horizontal drag is taken over by
 * onInterceptTouchEvent and tracked in onTouchEvent to scroll the inner HorizontalScrollView; on
 * release, a Scroller driven from computeScroll snaps it open by the delete button's width or back
 * to zero. Most methods first ask PatchProxy whether the call is handled there, and if so they
 * return its result instead of running their own body.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.ui.ClickThrottle;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

import java.io.File;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class DownloadingResourceItemView extends LinearLayout
		implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Shared by all instances and passed to every PatchProxy.proxy check, including those inside
	 * the anonymous Runnables.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private LayoutInflater inflater;
	public View contentView;
	private Context context;
	private RelativeLayout mainLayout;
	private RelativeLayout checkBoxLayout;
	public ImageView iconImage;
	public TextView titleText;
	public TextView statusText;
	private ImageView introImage;
	public TextView sizeText;
	public CheckBoxInListView checkBox;
	private Button deleteButton;
	/**
	 * Never null-checked. The touch path calls setListScrolling and setBlockTouchView on it, so
	 * setFragment must run before the first touch this row intercepts.
	 */
	private DownloadingFragment fragment;
	private DownloadingAdapter.OnCheckStateChangeListener checkStateListener;
	/**
	 * downX and downY are taken at the intercepted press and stay fixed for the gesture. lastX
	 * moves with each ACTION_MOVE so that every move scrolls only by its own delta.
	 */
	private float downX;
	private float downY;
	private float lastX;
	private HorizontalScrollView scrollView;
	private Scroller scroller;
	private DownloadIndexEntity entity;
	/** db *操作*/
	private DownloadIndexDaoUtil daoUtil;
	/**
	 * Copied from the entity in refreshView. The progress text reads entity.getEndPos() directly
	 * rather than this field.
	 */
	private long endPos = 0;
	/**是否显示选择框*/
	private boolean checkBoxVisible = false;
	/**
	 * Set when a press lands on the checkbox area, the main layout or the delete button, so that
	 * the rest of that gesture is neither intercepted nor scrolled. It is cleared on the next
	 * unblocked press or on a blocked release.
	 */
	private boolean touchBlocked=false;
	/**
	 * True from an intercepted press until release or cancel. While it is set, requestLayout calls
	 * are dropped.
	 */
	private boolean swiping=false;
	/**
	 * The throttle is built with 2*1000 and is consulted only for clicks on the main layout.
	 */
	private ClickThrottle clickGuard;
	public DownloadingResourceItemView(Context context) {
		this(context, null);
	}

	public DownloadingResourceItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DownloadingResourceItemView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		inflater = LayoutInflater.from(context);
		// initViews must run first, because bindListeners and addView use the views and
		// contentView that it assigns.
		initViews();
		clickGuard=new ClickThrottle(2*1000);
		bindListeners();
		this.addView(contentView);
	}
	/** init views **/
	private void initViews() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24461, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Inflated with no parent. The constructor attaches it to this LinearLayout with addView.
		contentView = inflater.inflate(
				LayoutIds.view_downloading_courseware, null);
		scrollView = (HorizontalScrollView) contentView
				.findViewById(ViewIds.view_downloading_resource_scrollview);
		checkBox = (CheckBoxInListView) contentView
				.findViewById(ViewIds.view_downloading_resource_checkbox);
		iconImage = (ImageView) contentView
				.findViewById(ViewIds.view_downloading_resource_iv_pic);
		titleText = (TextView) contentView
				.findViewById(ViewIds.view_downloading_resource_tv_title);
		statusText = (TextView) contentView
				.findViewById(ViewIds.view_downloading_resource_tv_introduction);
		sizeText = (TextView) contentView
				.findViewById(ViewIds.view_downloading_resource_tv_size);
		deleteButton = (Button) contentView
				.findViewById(ViewIds.view_downloading_resource_btn_delete1);
		mainLayout = (RelativeLayout) contentView
				.findViewById(ViewIds.view_downloading_resource_rl_main);
		checkBoxLayout=(RelativeLayout) contentView.findViewById(ViewIds.view_downloading_resource_rl_checkbox);
		introImage=(ImageView) contentView.findViewById(ViewIds.view_downloading_resource_tv_introduction_image);
		// Makes the main layout exactly one screen wide, so inside the horizontal scroll view the
		// row content fills the visible width and anything after it starts off-screen.
		ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
		params.width = DensityUtils.getScreenSize(context)[0];
		mainLayout.setLayoutParams(params);
	}
	/**
	 * 刷新当前view
	 */
	private void refreshView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24463, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// With no entity, the views keep whatever they last showed.
		if (entity == null) {
			return;
		}
		// A null or empty bundle name leaves the title text as it was.
		if (entity.getBundleName() != null
				&& entity.getBundleName().length() > 0) {
			titleText.setText(entity.getBundleName());
		}
		// A size of 0 still shows the size view, with the literal text "0KB" instead of a
		// formatted value.
		if(entity.getSize()!=0){
			sizeText.setVisibility(View.VISIBLE);
			sizeText.setText(DensityUtils.formatSize(entity.getSize()));
		}else{
			sizeText.setVisibility(View.VISIBLE);
			sizeText.setText("0KB");
		}
		endPos=entity.getEndPos();
		if (entity.getStatus() != null) {
			updateStatusText(entity.getStatus());
		}
		if (entity.getFileName() != null) {
			int imageRes=getFileIconRes(entity.getFileName());
			iconImage.setBackgroundResource(imageRes);
		}
		if(checkBoxVisible){
			checkBox.setVisibility(View.VISIBLE);
		}else{
			checkBox.setVisibility(View.GONE);
		}
		// Resets the scroll view to screen width by 96 dp on every refresh.
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenSize(context)[0],(int) DensityUtils.dp2px(context, 96)));
	}
	
	/**
	 * 根据文件名 设置响应的icon
	 * @param name  the file name
	 * @return the res id :if can't get from name ,will return default res id
	 */
	private int getFileIconRes(String name) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 24464, new Class[]{String.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Matching is by case-sensitive suffix with no dot required, and the PDF icon is the
		// fallback. For example, "a.PPTX" and "a.txt" both get the PDF icon, while "a.pptx" gets
		// the PPT icon.
		int res= DrawableRes2.new_course_data_image_pdf;
		if(name==null){
			return res;
		}
		if (name.endsWith("pdf")) {
			res=DrawableRes2.new_course_data_image_pdf;
		}else if(name.endsWith("ppt")|| name.endsWith("pptx")){
			res=DrawableRes2.new_course_data_image_ppt;
		}else if(name.endsWith("doc")|| name.endsWith("docx")){
			res=DrawableRes2.new_course_data_image_word;
		}else if(name.endsWith("xls")|| name.endsWith("xlsx")){
			res=DrawableRes2.new_course_data_image_excel;
		}else if(name.endsWith("zip")){
			res=DrawableRes2.new_course_data_image_zip;
		}else if(name.endsWith("rar")){
			res=DrawableRes2.new_course_data_image_rar;
		}

		return res;
	}

	/**
	 * 更新状态文字信息
	 */
	private void updateStatusText(Integer status) {
		if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 24465, new Class[]{Integer.class}, Void.TYPE).isSupported) {
			return;
		}
		switch (status) {
		case 1:// 待下载
			statusText.setVisibility(View.VISIBLE);
			statusText.setText("待下载");
			statusText.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
			break;
		case 3:// 下载中
			statusText.setVisibility(View.VISIBLE);
			int progress=0;
			if(entity.getSize()!=0){
				// Percent is endPos over size, truncated. For example, endPos 250 and size 1000
				// give 25%. A size of 0 shows 0% instead of dividing by zero.
				progress= (int) (entity.getEndPos()*100.0f/entity.getSize());
			}
			statusText.setText(progress + "%");
			statusText.setTextColor(context.getResources().getColor(ColorRes2.color_value_dc4c4c));
			break;
		case 2:// 暂停
			statusText.setVisibility(View.VISIBLE);
			statusText.setText("已暂停，点击继续下载");
			statusText.setTextColor(context.getResources().getColor(ColorRes2.color_value_dc4c4c));
			break;
		case 4:// 完成
			statusText.setVisibility(View.GONE);
			break;
		case 5:// 错误
			statusText.setVisibility(View.VISIBLE);
			statusText.setText("下载失败请重试");
			statusText.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
			break;
		// Any other status code leaves the status text and its visibility unchanged.
		default:
			break;
		}
	}
	/** bind listeners**/
	private void bindListeners() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24460, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Every click source in the row goes to onClick, which tells them apart by view id.
		// Checkbox state changes go to onCheckedChanged.
		mainLayout.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		checkBoxLayout.setOnClickListener(this);
		checkBox.setOnCheckedChangeListener(this);
	}
	/**
	 * is the touch event occur on view
	 */
	private boolean isTouchInView(View view,MotionEvent event){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 24478, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if(view==null || event==null){
			return false;
		}
		if(view.getVisibility()!=View.VISIBLE){
			return false;
		}
		// Raw screen coordinates are compared with the view's on-screen location, with inclusive
		// edges. For example, a view at x 900 with width 180 matches any rawX from 900 to 1080.
		float x=event.getRawX();
		float y=event.getRawY();
		int[] location=new int[2];
		view.getLocationOnScreen(location);
		int viewX=location[0];
		int viewY=location[1];
		int width=view.getWidth();
		int height=view.getHeight();
		String msg="event:["+x+","+y+"]";
		msg="viewX:["+viewX+","+(viewX+width)+"]";
		msg="viewY:["+viewY+","+(viewY+height)+"]";
		if(x>=viewX && x<=(viewX+width) && y>=viewY && y<=(viewY+height)){
			return true;
		}
		return false;
	}
	private boolean isHorizontalSwipe(MotionEvent event){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24484, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Uses offsets from the press point in this view's coordinates. An offset of 30 across and
		// 10 down counts as horizontal, while equal offsets do not.
		float mainOffsetX=Math.abs(event.getX()-downX);
		float mainOffsetY=Math.abs(event.getY()-downY);
		return mainOffsetX>mainOffsetY;
	}
	/**
	 * 启动下载service
	 */
	private void startDownloadService() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24477, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (entity == null || context == null) {
			return;
		}
		// The service receives the entity under the key "DownloadIndexEntity". The pause path
		// sends the same key plus the boolean "stop".
		Intent intent = new Intent();
		intent.setClass(context, DownloadService.class);
		intent.putExtra("DownloadIndexEntity", entity);
		context.startService(intent);
	}
	/**
	 * 暂停下载service
	 */
	private void pauseDownloadService(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24475, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (entity == null || context == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setClass(context, DownloadService.class);
		intent.putExtra("DownloadIndexEntity", entity);
		intent.putExtra("stop", true);
		context.startService(intent);
		
		// Status 2 is set on the entity and saved as soon as the stop intent is sent, without
		// waiting for the service.
		entity.setStatus(2);
		getDaoUtil().updateEntity(entity);
	}
	/**
	 * 转换当前下载状态
	 */
	private void toggleDownload(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24476, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (entity == null) {
			return;
		}
		// Status 1 or 3 pauses, status 2 or 5 starts the service again, and status 4 and any
		// unlisted code do nothing.
		int status=entity.getStatus();
		switch (status) {
		case 1:// 待下载
			pauseDownloadService();
			break;
		case 3:// 下载中
			pauseDownloadService();
			break;
		case 2:// 暂停
			startDownloadService();
			break;
		case 4:// 完成
			break;
		case 5:// 错误
			startDownloadService();
			break;
		}
	}
	/**
	 * 显示check box
	 */
	public void showCheckBox() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24466, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The flag is set before the context check, so a later refreshView shows or hides the
		// checkbox even when no context is held. runOnUiThread needs the context to be an
		// Activity.
		checkBoxVisible=true;
		if(context==null){
			return;
		}
		((Activity)context).runOnUiThread(new Runnable() {
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24490, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				checkBox.setVisibility(View.VISIBLE);
			}
		});
	}
	/**
	 * 隐藏check box
	 */
	public void hideCheckBox(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24467, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Mirrors showCheckBox. The flag is cleared before the context check, and the view change
		// is posted to the UI thread.
		checkBoxVisible=false;
		if(context==null){
			return;
		}
		((Activity)context).runOnUiThread(new Runnable() {
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24491, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				checkBox.setVisibility(View.GONE);
			}
		});
	}
	
	
	
	/**
	 * 将item滑动以隐藏 删除按钮
	 * 
	 * @return :隐藏成功返回true,其他返回false
	 */
	public boolean hideDeleteButton() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24468, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// A scroll of 0 means the row is already closed, so nothing is animated and false is
		// returned.
		if(scrollView==null || scrollView.getScrollX()==0){//当前不可见
			return false;
		}
		if (scroller == null) {
			scroller = new Scroller(context);
		}
		// Animates from the current scroll back to 0 over 500 ms. For example, a scrollX of 150
		// starts startScroll(150, 0, -150, 0, 500). computeScroll then applies each frame.
		scroller.startScroll(scrollView.getScrollX(), 0,-scrollView.getScrollX(), 0, 500);
		return true;
	}
	/**
	 * 将item滑动以便显示删除按钮
	 */
	public void revealDeleteButton(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24469, new Class[0], Void.TYPE).isSupported) {
			return ;
		}
		// Returns early when the scroll already equals the delete button's width, meaning the
		// button is fully shown.
		if(scrollView==null || scrollView.getScrollX()==deleteButton.getWidth()){
			return ;
		}
		if (scroller == null) {
			scroller = new Scroller(context);
		}
		// Scrolls by whatever remains up to the button's width. For example, with a width of 200
		// and a scrollX of 50, it moves 150 over 500 ms. This replaces any animation already
		// running on the shared Scroller.
		scroller.startScroll(scrollView.getScrollX(), 0, deleteButton.getWidth()-scrollView.getScrollX(), 0, 500);
	}
	/**
	 * 删除按钮被点击触发
	 */
	private void deleteItem(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24472, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (entity == null) {
			return;
		}
		// The service is sent the stop intent and the entity is saved as paused before the local
		// file is removed and the database row is deleted.
		pauseDownloadService();
		deleteLocalFile();
		deleteFromDb();		
	}
	/**
	 * delete local file ,not relate to db 
	 */
	private void deleteLocalFile() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24474, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if(entity!=null && entity.getDir()!=null){
			// Removes whatever exists at the entity's dir path. The database row is left to
			// deleteFromDb.
			File file=new File(entity.getDir());
			if(file.exists()){
				file.delete();
			}
		}
	}
	/**
	 * delete entity from db ,not relate to file 
	 */
	private void deleteFromDb() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24473, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (entity == null) {
			return;
		}
		getDaoUtil().deleteEntity(entity);
	}
	/**
	 * 获取db操作
	 */
	private DownloadIndexDaoUtil getDaoUtil() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24471, new Class[0], DownloadIndexDaoUtil.class);
		if (result.isSupported) {
			return (DownloadIndexDaoUtil) result.result;
		}
		// Created on first use with the view's context and reused by both the pause update and the
		// delete.
		if (daoUtil == null) {
			daoUtil = new DownloadIndexDaoUtil(context);
		}
		return daoUtil;
	}
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24470, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		int id = v.getId();
		// Clicks on the main layout that the throttle reports as repeated are ignored, so a quick
		// double tap does not start and then stop the download.
		if(id== ViewIds.view_downloading_resource_rl_main){
			if(clickGuard!=null && clickGuard.isRepeatedClick()){
				return ;
			}
			toggleDownload();
		}else if(id== ViewIds.view_downloading_resource_btn_delete1){//点击删除
			// The row is scrolled back to closed before the download is stopped and removed.
			hideDeleteButton();
			deleteItem();
		}else if(id==ViewIds.view_downloading_resource_rl_checkbox){
			// A tap anywhere in the checkbox area toggles the checkbox, which in turn fires
			// onCheckedChanged.
			checkBox.performClick();
		}
	}
	@Override
	public void computeScroll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24485, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Each frame advances the shared Scroller and moves the scroll view to its current x.
		super.computeScroll();
		if (scroller != null && scroller.computeScrollOffset())
			scrollView.scrollTo(scroller.getCurrX(), 0);
		// Posting an invalidate on every pass keeps computeScroll running on later frames, which
		// lets the Scroller animation continue.
		ViewCompat.postInvalidateOnAnimation(this);
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24483, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// A touch that falls inside the visible delete button goes straight to that button. This
		// skips interception and the swipe logic, so a press on it is never taken as a drag.
		if(isTouchInView(deleteButton, ev)){//如果点击事件出现在删除按钮上 则直接让删除按钮相应事件
			return deleteButton.dispatchTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 判断是否点击在delete button 上面
	 */
	public boolean isTouchOnDelete(MotionEvent event){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24479, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		return isTouchInView(deleteButton, event);
	}
	/**
	 * 判断是否触摸了item
	 */
	public boolean isTouchOnItem(MotionEvent event){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24480, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Tests against this whole row's on-screen bounds.
		return isTouchInView(this, event);
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24481, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		int actionMask=MotionEventCompat.getActionMasked(ev);
		switch (actionMask) {
		case MotionEvent.ACTION_DOWN:{

			// Presses on the checkbox area, the main layout or the delete button are left to those
			// children and mark the gesture as blocked. Any other press records its start point,
			// tells the fragment the list is scrolling, and is intercepted so that later events
			// come to onTouchEvent.
			if(isTouchInView(checkBoxLayout, ev) || isTouchInView(mainLayout, ev) || isTouchInView(deleteButton, ev)){
				touchBlocked=true;
				return false;
			}
			touchBlocked=false;
			lastX=downX=ev.getX();
			downY=ev.getY();
			fragment.setListScrolling(true);
			swiping=true;
			return true;
		}
		// Moves are intercepted unless the press was blocked.
		case MotionEvent.ACTION_MOVE:{
			if(touchBlocked){
				return false;
			}
			return true;
		}
		// Release and cancel are never intercepted here. Once a press has been intercepted, they
		// arrive in onTouchEvent anyway.
		case  MotionEvent.ACTION_UP:
		case  MotionEvent.ACTION_CANCEL:{
			return false;
		}
		default:
			break;
		}
		// Actions not listed, such as secondary pointers, fall back to the default LinearLayout
		// handling.
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24482, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		int maskAction=MotionEventCompat.getActionMasked(event);
		switch (maskAction) {
		// Claims the press so that this view keeps receiving the rest of the gesture.
		case MotionEvent.ACTION_DOWN:{
			return true;
		}
		case MotionEvent.ACTION_MOVE:{
			if(touchBlocked){
				touchBlocked=true;
				return false;
			}
			// When the drag is more horizontal than vertical, the fragment is told that this row
			// owns the touch.
			if(isHorizontalSwipe(event)){
				fragment.setBlockTouchView(this);
			}
			float x=event.getX();
			// The delta is the previous x minus the current x, so dragging left scrolls the
			// content right. For example, moving from lastX 300 to x 280 calls scrollBy(20, 0).
			int dx=(int) (lastX-x);
			lastX=x;
			scrollView.scrollBy(dx, 0);
			return true;
		}
		case  MotionEvent.ACTION_UP:
		case  MotionEvent.ACTION_CANCEL:{
			if(touchBlocked){
				touchBlocked=false;
				return false;
			}
			// On release, the row moves in the drag's direction only if the drag covered more than
			// half the button's width; otherwise it snaps back. With a width of 200 and a press at
			// 300, a release at 180 (120 to the left) reveals the button, while a release at 380
			// (80 to the right) reveals it again. A release at exactly downX animates nothing.
			if(event.getX()>downX){//向右滑动超过删除按钮一半宽度时隐藏删除按钮
				if(Math.abs(event.getX()-downX)>(deleteButton.getWidth()*0.5)){
					hideDeleteButton();
				}else{
					revealDeleteButton();
				}
			}else if(event.getX()<downX){//向左滑动超过删除按钮一半宽度时显示删除按钮
				if(Math.abs(event.getX()-downX)>(deleteButton.getWidth()*0.5)){
					revealDeleteButton();
				}else{
					hideDeleteButton();
				}
			}
			// Clears the start point, hands scrolling back to the list, and re-enables
			// requestLayout.
			downX=0;
			lastX=0;
			fragment.setListScrolling(false);
			swiping=false;
			return true;
		}
		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void requestLayout() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24486, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Layout requests raised while a swipe is in progress are dropped instead of being passed
		// on.
		if(!swiping){super.requestLayout();}
	}

	@Override
	public void onCheckedChanged(CompoundButton view, boolean isChecked) {
		if (PatchProxy.proxy(new Object[]{view, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24487, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if(checkStateListener==null){
			return;
		}
		// Checking reports the entity through onCheckChanged, and unchecking reports it through
		// onItemClick. With no listener set, changes go unreported.
		if(isChecked){
			checkStateListener.onCheckChanged(entity);
		}else{
			checkStateListener.onItemClick(entity);
		}
	}

	public void setFragment(DownloadingFragment fragment) {
		this.fragment = fragment;
	}
	public void setEntity(DownloadIndexEntity entity) {
		if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24462, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		// Stores the entity and redraws the row from it. Passing null keeps the current display.
		this.entity = entity;
		refreshView();
	}
	public void setChecked(final boolean checked){
		if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24488, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Without a context nothing is posted. The change is applied on the UI thread, which
		// requires the context to be an Activity.
		if(context==null){
			return;
		}
		((Activity)context).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24492, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				checkBox.setChecked(checked);
			}
		});
	}
	public void setInitialChecked(final boolean checked){
		if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24489, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Same UI-thread posting as setChecked, but calls the checkbox's setInitialChecked.
		if(context==null){
			return;
		}
		((Activity)context).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24493, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				checkBox.setInitialChecked(checked);
			}
		});
	}
	public void setOnCheckStateChangeListner(DownloadingAdapter.OnCheckStateChangeListener listener) {
		this.checkStateListener = listener;
	}
}
