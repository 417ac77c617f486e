/*
 * Loads a package's downloadable resources, shows them as a selectable list and starts downloads
 * for the chosen rows. initDate posts the package id and passes the parsed reply to updateList,
 * which stores each entry and builds a parallel list of row models for the activity. downloadData
 * walks both lists by index and, for each checked row, handleControl either starts the download
 * service or flags that the item is already queued. startTimer asks the activity to refresh its
 * list every second until stopTimer cancels it.
 */
package com.zenvetia.course.ui.vip;

import android.content.Intent;
import android.util.Log;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.daoutils.DownloadIndexEntityUtil;
import com.zenvetia.core.greendao.entity.DownloadIndexEntity2;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class CoursePackageDetailPresenter {

	private CoursePackageDetailResourceActivity activity;
	private int userId;
	private DownloadIndexDaoUtil util;
	/**
	 * Set by handleControl when a chosen item is already waiting or downloading; downloadData
	 * reads it to show the already-queued toast.
	 */
	public boolean isNoDownload = false;
	Timer timer;

	public CoursePackageDetailPresenter(CoursePackageDetailResourceActivity activity) {
		this.activity = activity;
		userId = AccountUtils.getIntUserId(activity);
		util = new DownloadIndexDaoUtil(activity);
	}



	public void initDate(int packageId,int isOld) {

		// The loading dialog shown here is hidden on every callback path below.
		activity.showLoading();// 显示加载框
		ZenvetiaOkHttp.post()
				.url("mobile_uc/my_lesson/getPackageDatum.action")
				.putParams("packageId", packageId + "")
				.putParams("userId", userId + "")
				.putParams("isOld", "0")
				.build()
				.execute(new JSONArrayCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						Log.d("devuser", "CoursePackageDetailResourcePresenter onError");
						activity.setContentVisibility(true);
						activity.hideLoading();//隐藏加载框
					}

					@Override
					public void onResponse(JSONArray response, int id) {
						List<DownloadIndexEntity> entityList;
						try {
							entityList = DownloadIndexEntityUtil.parseJsonArray(response);
							// A null or empty reply is handled like a failure: the content is made
							// visible and nothing is stored.
							if (entityList == null || entityList.size() == 0) {
								activity.setContentVisibility(true);
								activity.hideLoading();//隐藏加载框
							} else {
								updateList(entityList);
								activity.hideLoading();//隐藏加载框
							}
						} catch (JSONException e) {
							e.printStackTrace();
							activity.setContentVisibility(true);
							activity.hideLoading();//隐藏加载框
						}
					}
				});
	}
	

	/**
	 * Each server entity is saved through util and copied into a DownloadIndexEntity2 with
	 * checkout true and hasOpen false, so every row starts selected. Both lists reach the activity
	 * in the same order, which downloadData relies on when pairing them by index.
	 */
	public void updateList(List<DownloadIndexEntity> entities) {
		DownloadIndexEntity indexEntity;
		List<DownloadIndexEntity2> entity2List = new ArrayList<DownloadIndexEntity2>();
		for (int i = 0; i < entities.size(); i++) {
			util.addEntity(entities.get(i));
			indexEntity = entities.get(i);
			DownloadIndexEntity2 entity = new DownloadIndexEntity2();
			entity.setSize(indexEntity.getSize());
			entity.setAddTime(indexEntity.getAddTime());
			entity.setBundleId(indexEntity.getBundleId());
			entity.setBundleName(indexEntity.getBundleName());
			entity.setCreateTime(indexEntity.getCreateTime());
			entity.setDir(indexEntity.getDir());
			entity.setDsc(indexEntity.getDsc());
			entity.setEndPos(indexEntity.getEndPos());
			entity.setFileName(indexEntity.getFileName());
			entity.setFilePath(indexEntity.getFilePath());
			entity.setHasOpen(false);
			entity.setId(indexEntity.getId());
			entity.setStatus(indexEntity.getStatus());
			entity.setCheckout(true);
			entity2List.add(entity);
		}
		activity.showDetailList(entity2List, entities);
	}


	/**
	 * A null status means never queued, so the item is started. Paused (2) and failed (5) items
	 * are restarted and their in-memory status set to 3; waiting (1) and downloading (3) only
	 * raise isNoDownload; finished (4) and other values do nothing.
	 */
	private void handleControl(DownloadIndexEntity entity) {
		if (entity == null) {
			return;
		}
		if (entity.getStatus() == null) { // 新状态
			startDownload(entity);
		} else {
			switch (entity.getStatus()) {
				case 1: // 等待下载
					isNoDownload = true;
					break;
				case 2:// 暂停状态
					startDownload(entity);
					entity.setStatus(3);
					break;
				case 3: // 正在下载中的状态
					//正在下载
					isNoDownload = true;
					break;
				case 4:
					//已下载
					break;
				case 5:
					//失败
					startDownload(entity);
					entity.setStatus(3);
					break;
				default:
					break;
			}
		}
	}


	/**
	 * 开启定时器，每隔一秒钟更新一次listview
	 */
	public  void startTimer(){
		timer = new Timer();
		// The task runs on the Timer's own background thread, first after one second and then
		// every second.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				//更新列表
				activity.notifyAdapterChanged();
			}
		},1000,1000);
	}

	public void stopTimer(){
		if (timer !=null){
			// Clearing the field lets startTimer build a fresh Timer later, since a cancelled
			// Timer cannot schedule again.
			timer.cancel();
			timer = null;
		}
	}


	/**
	 * The lists are parallel: indexEntity.get(i) holds the checkbox state for entities.get(i), so
	 * indexEntity must be at least as long as entities. A null entities list does nothing.
	 */
	public void downloadData(List<DownloadIndexEntity> entities, List<DownloadIndexEntity2> indexEntity) {
		if (entities != null) {// 遍历列表看是否有被点击的
			for (int i = 0; i < entities.size(); i++) {
				if (indexEntity.get(i).isCheckout()) {
					handleControl(entities.get(i));
				}
			}

			if (isNoDownload) {
				activity.showToast("已在下载队列中...");
			}
		}
	}


	private void startDownload(DownloadIndexEntity entity) {
		if (entity == null || activity == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setClass(activity, DownloadService.class);
		// The whole entity travels to DownloadService as an Intent extra under this key.
		intent.putExtra("DownloadIndexEntity", entity);
		activity.startService(intent);
	}

}
