/*
 * Adapter that renders a package's resource list, one row per DownloadIndexEntity2, and keeps rows
 * in step with the download database and files already on storage. For each row getView loads the
 * stored entity by bundle id, creating a status 0 record when none exists, then searches the
 * storage directories collected at construction for the file; a found file is written back as
 * finished. bindViews copies the stored status onto the row model, clears its checkbox state for
 * waiting, downloading and finished items, and parseStatus picks which of the status text, done
 * icon and checkbox are shown. Row models in entityList are changed in place during binding.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.entity.DownloadIndexEntity2;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.R;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import playback.PlaybackCallback;

import java.io.File;
import java.util.List;

public class CoursePackageDetailResourceAdapter extends BaseAdapter {

	private Activity activity;
	private LayoutInflater mInflater;
	/**
	 * Collected once in the constructor and searched on every bind for a row's file.
	 */
	private File[] files;
	private List<DownloadIndexEntity> entities;
	/**
	 * Positions passed to getCount, getItem and getView index this list.
	 */
	private List<DownloadIndexEntity2> entityList;
	// 下载管理类库
	private DownloadIndexDaoUtil util;
	private PlaybackCallback listener;
	/**
	 * Holds the last result of Utils.getFileName; non-null means the current row's file was found
	 * on storage.
	 */
	private String fileSize = null;
	private DownloadIndexDaoUtil downloadIndexDaoUtil;


	public CoursePackageDetailResourceAdapter(Activity activity,List<DownloadIndexEntity> entities, List<DownloadIndexEntity2> indexEntity, PlaybackCallback listener) {
		super();
		this.activity = activity;
		mInflater = LayoutInflater.from(activity);
		files = Utils.getSDPathList();
		this.entityList = indexEntity;
		this.entities = entities;
		this.listener = listener;
		util = new DownloadIndexDaoUtil(activity);

		downloadIndexDaoUtil = new DownloadIndexDaoUtil(activity);
	}

	/**
	 * 刷新list
	 */
	public void setList() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return entityList.size();
	}

	@Override
	public Object getItem(int position) {
		return entityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled row's holder or inflates a new row.
		ViewHolder holder = creatHolder(convertView);
		DownloadIndexEntity2 entity2 = entityList.get(position);
		DownloadIndexEntity entity;
		// The stored record, looked up by bundle id, is the source of status and progress; entity2
		// is made to mirror it.
		entity = util.getDownloadEntity(entityList.get(position).getBundleId());
		// With no stored record the row model is saved and a fresh entity copied from it, with
		// status 0 on both so the row shows as not yet downloaded; the fresh entity itself is not
		// saved here.
		if (entity == null) {
			util.addEntity(entity2);
			entity = new DownloadIndexEntity();
			entity.setSize(entity2.getSize());
			entity.setAddTime(entity2.getAddTime());
			entity.setBundleId(entity2.getBundleId());
			entity.setBundleName(entity2.getBundleName());
			entity.setCreateTime(entity2.getCreateTime());
			entity.setDir(entity2.getDir());
			entity.setDsc(entity2.getDsc());
			entity.setEndPos(entity2.getEndPos());
			entity.setFileName(entity2.getFileName());
			entity.setFilePath(entity2.getFilePath());
			entity.setHasOpen(false);
			entity.setId(entity2.getId());
			entity.setStatus(0);
			entity2.setStatus(0);
		}
		// Searched by bundle name across the storage directories on every bind.
		fileSize = Utils.getFileName(files, entity.getBundleName());
		//如果存在已下载的资源，数据库中数据没有更新，手动去更新一下数据库
		if (fileSize != null) {// 证明documents文件夹有此文件
			// A file on disk overrides the database: both sizes come from Utils.size, status
			// becomes 4, dir points at zenvetia/<bundle name> under the SD card path, and the
			// record is updated so later binds start as finished.
			entity.setEndPos(Utils.size);
			entity2.setEndPos(Utils.size);
			entity.setSize(Utils.size);
			entity2.setSize(Utils.size);
			entity.setStatus(4);
			entity2.setStatus(4);
			entity.setDir(Utils.getSDCardPath() + "/zenvetia" + "/" + entity.getBundleName());
			entity2.setDir(Utils.getSDCardPath() + "/zenvetia" + "/" + entity.getBundleName());
			downloadIndexDaoUtil.updateEntity(entity);
			bindViews(holder, entity, entity2);
		} else {
			bindViews(holder, entity, entity2);
		}
		return holder.mainView;
	}

	/**
	 * A null view means nothing to recycle, so the layout is inflated and its child views cached
	 * in a holder stored as the view's tag; a recycled view already carries that holder.
	 */
	private ViewHolder creatHolder(View mainView) {
		ViewHolder viewHolder;
		if (mainView == null) {
			viewHolder = new ViewHolder();
			// 创建View
			viewHolder.mainView = mInflater.inflate(R.layout.course_detail_resource_resourcelist_item, null);
			// 文件图标
			viewHolder.iv_pic = (ImageView) viewHolder.mainView.findViewById(R.id.course_detail_resource_resourcelist_item_iv_category);
			// 标题
			viewHolder.tv_title = (TextView) viewHolder.mainView.findViewById(R.id.course_detail_resource_resourcelist_item_tv_title);
			//等待
			viewHolder.tv_time = (TextView) viewHolder.mainView.findViewById(R.id.course_detail_resource_resourcelist_item_tv_time);
			// 大小
			viewHolder.tv_progress = (TextView) viewHolder.mainView.findViewById(R.id.course_detail_resource_resourcelist_item_tv_size);
			//背景颜色
			viewHolder.rl_main = (RelativeLayout) viewHolder.mainView.findViewById(R.id.course_detail_resource_resourcelist_item_scrollview);
			//完成状态
			viewHolder.iv_time = (ImageView) viewHolder.mainView.findViewById(R.id.course_detail_resource_resourcelist_item_tv_time_image);
			viewHolder.checkBox = (CheckBox) viewHolder.mainView.findViewById(R.id.course_detail_resource_resourcelist_item_rl_checkbox);
			viewHolder.mainView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) mainView.getTag();
		}
		return viewHolder;
	}


	/**
	 * Leaves the row untouched when entity is null.
	 */
	private  void  bindViews(ViewHolder viewHolder, DownloadIndexEntity entity, DownloadIndexEntity2 entity2) {
		// 文件名称
		if (entity!=null) {
			if (!TextUtils.isEmpty(entity.getFileName())){
				viewHolder.tv_title.setText(entity.getFileName());
			} else {
				viewHolder.tv_title.setText("");
			}

			// 文件下载的大小
			if (entity.getSize()  != 0) {
				viewHolder.tv_progress.setText(Utils.getSize(entity.getSize()));
			} else {
				viewHolder.tv_progress.setText("");
			}
			// Statuses 4, 1 and 3 clear the row's checkout flag so the item cannot be chosen
			// again; 0, 2 and 5 keep whatever flag the row had. Example: a row built by updateList
			// with checkout true and stored status 2 stays checked and shows as paused.
			if (entity.getStatus() != null) {
				entity2.setStatus(entity.getStatus());
				if (entity.getStatus() == 4) {
					//不能重复点击已下载或者正在下载或者等待下载的
					entity2.setCheckout(false);
				} else if (entity.getStatus() == 1) {
					//等待下载的不能重复点击
					entity2.setCheckout(false);
				} else if (entity.getStatus() == 3) {
					//正在下载的不能重复点击
					entity2.setCheckout(false);
				}
				parseStatus(viewHolder, entity.getStatus(),entity);
			} else {
				// 新状态
				entity2.setStatus(0);
				// A null status is shown like status 0: both status views hidden and the checkbox
				// visible.
				viewHolder.tv_time.setVisibility(View.GONE);
				viewHolder.iv_time.setVisibility(View.GONE);
				viewHolder.checkBox.setVisibility(View.VISIBLE);
			}

			if (listener != null) {
				// The listener's onReset is called once for every row bound.
				listener.onReset();
			}
			// 设置文件图片
			if (entity.getFileName() != null) {
				viewHolder.iv_pic.setBackgroundResource(getImageResourceId(entity.getFileName()));
			} else {
				viewHolder.iv_pic.setBackgroundResource(getImageResourceId(null));
			}
			// Set last, so the checkbox reflects any checkout flag cleared by the status rules
			// above.
			viewHolder.checkBox.setChecked(entity2.isCheckout());
		}

	}

	/**
	 * 获取图标id
	 */
	private int getImageResourceId(String fileName) {
		// Matched by file name ending only; null, pdf and any unlisted ending all get the pdf
		// icon, so "notes.txt" shows as pdf.
		int id;
		if (fileName == null) {
			id = R.drawable.new_course_data_image_pdf;
		} else if (fileName.endsWith("pdf")) {
			id = R.drawable.new_course_data_image_pdf;
		} else if (fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
			id = R.drawable.new_course_data_image_ppt;
		} else if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
			id = R.drawable.new_course_data_image_word;
		} else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
			id = R.drawable.new_course_data_image_excel;
		} else if (fileName.endsWith("zip")) {
			id = R.drawable.new_course_data_image_zip;
		} else if (fileName.endsWith("rar")) {
			id = R.drawable.new_course_data_image_rar;
		} else {
			id = R.drawable.new_course_data_image_pdf;
		}
		return id;
	}

	/**
	 * 设置显示状态
	 */
	private void parseStatus(ViewHolder viewHolder, Integer status,DownloadIndexEntity entity) {
		// The checkbox is hidden with INVISIBLE, keeping its space, for waiting, downloading and
		// finished items and shown for 0, 2 and 5; an unknown status leaves the recycled views as
		// they were.
		switch (status) {
			case 0: // 状态为等待状态可以点击下载
				viewHolder.iv_time.setVisibility(View.GONE);
				viewHolder.tv_time.setVisibility(View.GONE);
				viewHolder.checkBox.setVisibility(View.VISIBLE);
				break;
			case 1: // 状态为等待状态,不可以在点击下载
				viewHolder.iv_time.setVisibility(View.GONE);
				viewHolder.tv_time.setVisibility(View.VISIBLE);
				viewHolder.tv_time.setText("待下载");// 等待下载
				viewHolder.checkBox.setVisibility(View.INVISIBLE);
				viewHolder.tv_time.setTextColor(activity.getResources().getColor(
						R.color._999999));
				break;
			case 2:// 暂停：重新下载
				viewHolder.iv_time.setVisibility(View.GONE);
				viewHolder.tv_time.setVisibility(View.VISIBLE);
				viewHolder.checkBox.setVisibility(View.VISIBLE);
				viewHolder.tv_time.setText("已暂停");
				viewHolder.tv_time.setTextColor(activity.getResources().getColor(
						R.color.question_type_red));
				break;
			case 3: // 状态为正在下载
				viewHolder.iv_time.setVisibility(View.GONE);
				viewHolder.tv_time.setVisibility(View.VISIBLE);
				int result = 0;
				// 正在下载中的文件下载进度和大小
				if (entity.getSize() != 0) {
					// Percent downloaded, e.g. endPos 512 of size 2048 gives 25; the 100L makes
					// the product a long before dividing, and a size of 0 keeps the result at 0.
					result = (int) (entity.getEndPos() * 100L / entity.getSize());
				}
				viewHolder.tv_time.setText(result + "%");
				viewHolder.checkBox.setVisibility(View.INVISIBLE);
				viewHolder.tv_time.setTextColor(activity.getResources().getColor(
						R.color.question_type_red));
				break;
			case 4://下载完成：点击打开文件
				viewHolder.iv_time.setVisibility(View.VISIBLE);
				viewHolder.tv_time.setVisibility(View.GONE);
				viewHolder.checkBox.setVisibility(View.INVISIBLE);
				viewHolder.tv_time.setTextColor(activity.getResources().getColor(
						R.color._999999));
				break;
			case 5: // 下载失败，提示点击重新下载
				viewHolder.iv_time.setVisibility(View.GONE);
				viewHolder.tv_time.setVisibility(View.VISIBLE);
				viewHolder.tv_time.setText("下载失败请重试");
				viewHolder.checkBox.setVisibility(View.VISIBLE);
				viewHolder.tv_time.setTextColor(activity.getResources().getColor(
						R.color._999999));
				break;
			default:
				break;
		}

	}


	/**
	 * 优化列表的holder类
	 */
	private static class ViewHolder {
		public View mainView;//  view
		public ImageView iv_pic;  //  文件图标
		public TextView tv_title;//  标题
		public TextView tv_time;// 等待
		public TextView tv_progress;//  文件大小
		public RelativeLayout rl_main;//  背景颜色
		public ImageView iv_time;//  完成状态
		public CheckBox checkBox;//  选择框
	}

}
