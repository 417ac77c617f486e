/*
 * Fills each row of a course resource list and reconciles each row's stored download record with
 * files actually present in the storage directories. getView reuses or inflates a row holder
 * through createHolder, then looks up the stored record by bundle id. When a file with the bundle
 * name is found on disk, it marks both the record and the list entity as status 4, sets the
 * on-disk size and directory, and writes the record back. bindView then fills the title, size,
 * icon and checkbox, and passes the status to updateStatus, which chooses whether the time label,
 * time image or checkbox is shown. Most methods first defer to an installed Robust hot patch when
 * one applies.
 */
package courseware;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.entity.DownloadIndexEntity2;
import com.zenvetia.core.utils.DownloadFileUtils;

import java.io.File;
import java.util.List;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import playback.PlaybackCallback;

/**
 * 
 * 资料适配器
 *
 * 
 **/
public class CourseResourceAdapter extends BaseAdapter{
	/**
	 * Set by the Robust hot-fix runtime; PatchProxy checks it so that a patched body can replace a
	 * method's own code.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Holds only the path found for the row most recently built in getView; each call overwrites
	 * it, so it is not kept per row.
	 */
	private String matchedPath = null;
	private Activity activity;
	private List<DownloadIndexEntity2> resourceEntities;
	private LayoutInflater inflater;
	/**
	 * Fetched once in the constructor and reused as the search roots for every row's file lookup.
	 */
	private File[] storageDirs;
	private PlaybackCallback listener;
	/**
	 * Two separate DAO helpers are used: this one for lookups and inserts in getView, and
	 * updateDaoUtil for writing back records whose file was found.
	 */
	private DownloadIndexDaoUtil queryDaoUtil;
	private DownloadIndexDaoUtil updateDaoUtil;
	private List<DownloadIndexEntity> downloadEntities;
	
	/**
	 * The entities list is held by reference and backs getCount, getItem and getView, so it must
	 * be non-null and must not shrink while rows are being bound.
	 */
	public CourseResourceAdapter(Activity context,List<DownloadIndexEntity> downloadEntities,List<DownloadIndexEntity2> entities,PlaybackCallback listener){
		this.activity = context;
		this.inflater = LayoutInflater.from(context);
		this.storageDirs=DownloadFileUtils.getStorageDirs();
		this.resourceEntities=entities;
		this.downloadEntities=downloadEntities;
		this.listener = listener;
		this.queryDaoUtil = new DownloadIndexDaoUtil(context);
		this.updateDaoUtil = new DownloadIndexDaoUtil(context);
	}
	
	/**
	 * Caches the row's child views so recycled rows skip findViewById; the private constructor
	 * leaves createHolder as the only place that builds one.
	 */
	public static class ResourceViewHolder {
		public View root;
		public ImageView categoryIcon;
		public TextView titleText;
		public TextView timeText;
		public TextView sizeText;
		public RelativeLayout scrollView;
		public ImageView timeImage;
		public CheckBox checkBox;

		private ResourceViewHolder() {}
	}

	@Override
	public int getCount() {
		// If a hot patch is installed for this method, its result is returned and the body below
		// is skipped.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28792, new Class[0], int.class);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		}
		return resourceEntities.size();
	}

	@Override
	public Object getItem(int position) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 28793, new Class[]{int.class}, Object.class);
		if (proxyResult.isSupported) {
			return proxyResult.result;
		}
		return resourceEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 28794, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		
		// Returns the holder tagged on a recycled view, or a freshly inflated one.
		ResourceViewHolder holder =createHolder(convertView);
		
		DownloadIndexEntity2 entity = resourceEntities.get(position);
		// The stored record is matched by bundle id and is separate from the in-memory list
		// entity.
		DownloadIndexEntity queryEntity = queryDaoUtil.getDownloadEntity(resourceEntities.get(position).getBundleId());
		// With no stored record, the entity is added and an in-memory copy with status 0 and
		// hasOpen false is built so the row can still be bound; the copy is written back only if
		// the file is found below.
		if(queryEntity==null) {
			queryDaoUtil.addEntity(entity);
			queryEntity = new DownloadIndexEntity();
			queryEntity.setSize(entity.getSize());
			queryEntity.setAddTime(entity.getAddTime());
			queryEntity.setBundleId(entity.getBundleId());
			queryEntity.setBundleName(entity.getBundleName());
			queryEntity.setCreateTime(entity.getCreateTime());
			queryEntity.setDir(entity.getDir());
			queryEntity.setDsc(entity.getDsc());
			queryEntity.setEndPos(entity.getEndPos());
			queryEntity.setFileName(entity.getFileName());
			queryEntity.setFilePath(entity.getFilePath());
			queryEntity.setHasOpen(false);
			queryEntity.setId(entity.getId());
			queryEntity.setStatus(0);
			entity.setStatus(0);
		}
		// lastFoundFileSize is a static set by findFilePath, so it must be read right after this
		// search, before any other lookup replaces it.
		matchedPath = DownloadFileUtils.findFilePath(storageDirs, queryEntity.getBundleName());
		if(matchedPath!=null){
			// For example, a found file of 2048 bytes sets both endPos and size to 2048, so the
			// row reads as fully downloaded.
			queryEntity.setEndPos(DownloadFileUtils.lastFoundFileSize);
			entity.setEndPos(DownloadFileUtils.lastFoundFileSize);
			queryEntity.setSize(DownloadFileUtils.lastFoundFileSize);
			entity.setSize(DownloadFileUtils.lastFoundFileSize);
			queryEntity.setStatus(4);
			entity.setStatus(4);
			// The dir is set to the path where the file was actually found.
			queryEntity.setDir(matchedPath);
			entity.setDir(matchedPath);
			// Only records whose file was found on disk are written back here.
			updateDaoUtil.updateEntity(queryEntity);
			bindView(holder, queryEntity,entity);
		}else{
			bindView(holder, queryEntity,entity);
		}
		// When a view was recycled, holder.root is that same convertView, since the holder came
		// from its tag.
		return holder.root;
	}
	
	private ResourceViewHolder createHolder(View convertView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 28795, new Class[]{View.class}, ResourceViewHolder.class);
		if (proxyResult.isSupported) {
			return (ResourceViewHolder) proxyResult.result;
		}
		if (convertView == null) {
			ResourceViewHolder holder = new ResourceViewHolder();
			holder.root = inflater.inflate(LayoutIds.course_detail_resource_resourcelist_item, null);
			holder.categoryIcon = (ImageView) holder.root.findViewById(ViewIds.course_detail_resource_resourcelist_item_iv_category);
			holder.titleText = (TextView) holder.root.findViewById(ViewIds.course_detail_resource_resourcelist_item_tv_title);
			holder.timeText = (TextView) holder.root.findViewById(ViewIds.course_detail_resource_resourcelist_item_tv_time);
			holder.sizeText = (TextView) holder.root.findViewById(ViewIds.course_detail_resource_resourcelist_item_tv_size);
			holder.scrollView=(RelativeLayout)holder.root.findViewById(ViewIds.course_detail_resource_resourcelist_item_scrollview);
			holder.timeImage=(ImageView)holder.root.findViewById(ViewIds.course_detail_resource_resourcelist_item_tv_time_image);
			holder.checkBox=(CheckBox)holder.root.findViewById(ViewIds.course_detail_resource_resourcelist_item_rl_checkbox);
			// The tag lets a recycled view return this holder through the else branch below.
			holder.root.setTag(holder);
			return holder;
		} else {
			// Assumes every convertView came from this adapter and carries a ResourceViewHolder
			// tag.
			return (ResourceViewHolder) convertView.getTag();
		}
	}
	
	private int getFileIconRes(String fileName) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 28797, new Class[]{String.class}, int.class);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		}
		// A null name gets the same pdf icon as an unknown extension.
		if(fileName==null){
			return DrawableRes2.new_course_data_image_pdf;
		}else{
			// The suffix match is case-sensitive: "a.docx" gets the word icon, but "a.PDF" and
			// "b.PPTX" fall through to the default pdf icon.
			if (fileName.endsWith("pdf")) {
				return DrawableRes2.new_course_data_image_pdf;
			} else if (fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
				return DrawableRes2.new_course_data_image_ppt;
			} else if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
				return DrawableRes2.new_course_data_image_word;
			} else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
				return DrawableRes2.new_course_data_image_excel;
			} else if (fileName.endsWith("zip")) {
				return DrawableRes2.new_course_data_image_zip;
			}else if (fileName.endsWith("rar")) {
				return DrawableRes2.new_course_data_image_rar;
			} else {
				return DrawableRes2.new_course_data_image_pdf;
			}
		}
		
	}
	
	private void bindView(ResourceViewHolder holder,DownloadIndexEntity queryEntity,DownloadIndexEntity2 entity) {
		if (PatchProxy.proxy(new Object[]{holder, queryEntity, entity}, this, changeQuickRedirect, false, 28796, new Class[]{ResourceViewHolder.class, DownloadIndexEntity.class, DownloadIndexEntity2.class}, void.class).isSupported) {
			return;
		}
		
		// A null record leaves the recycled row showing its previous content.
		if(queryEntity==null){
			return;
		}
		if(!TextUtils.isEmpty(queryEntity.getFileName())){
			holder.titleText.setText(queryEntity.getFileName());
		}else{
			holder.titleText.setText("");
		}
		// A size of 0 shows an empty size text rather than a formatted zero.
		if(queryEntity.getSize()!=0){
		holder.sizeText.setText(DownloadFileUtils.formatFileSize(queryEntity.getSize()));
	}else{
			holder.sizeText.setText("");
		}
		// The stored status overrides the entity's; statuses 4, 1 and 3 clear the entity's check
		// flag, while 0, 2 and 5 keep it.
		if(queryEntity.getStatus()!=null){
			entity.setStatus(queryEntity.getStatus());
			if(queryEntity.getStatus()==4||queryEntity.getStatus()==1||queryEntity.getStatus()==3){
				entity.setCheckout(false);
			}
			updateStatus(holder, queryEntity.getStatus(), queryEntity);
		}else{
			entity.setStatus(0);
			holder.timeText.setVisibility(View.GONE);
			holder.timeImage.setVisibility(View.GONE);
			holder.checkBox.setVisibility(View.VISIBLE);
		}
		// The listener is reset once for every bound row, so it is notified on each getView call.
		if(listener!=null){
			listener.onReset();
		}
		if(queryEntity.getFileName() != null )
		holder.categoryIcon.setBackgroundResource(getFileIconRes(queryEntity.getFileName()));
		else
		holder.categoryIcon.setBackgroundResource(getFileIconRes(null));
		// The check state is set after the status handling so that a flag cleared above is shown
		// unchecked.
		holder.checkBox.setChecked(entity.isCheckout());
	}
	
	/**
	 * 刷新按钮按钮状态
	 */
	private void updateStatus(ResourceViewHolder holder,Integer status,DownloadIndexEntity entity) {
		if (PatchProxy.proxy(new Object[]{holder, status, entity}, this, changeQuickRedirect, false, 28798, new Class[]{ResourceViewHolder.class, Integer.class, DownloadIndexEntity.class}, void.class).isSupported) {
			return;
		}
		// The Integer is unboxed here, and bindView passes only non-null values; a status outside
		// the listed cases leaves the visibilities from whatever row the view last showed.
		switch (status) {
		case 0:
			holder.timeImage.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.GONE);
			holder.checkBox.setVisibility(View.VISIBLE);
			break;
		case 1:
			holder.timeImage.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.VISIBLE);
			holder.timeText.setText("待下载");
			holder.checkBox.setVisibility(View.INVISIBLE);
			holder.timeText.setTextColor(activity.getResources().getColor(ColorRes2.color_value_999999));
			break;
		case 3:
			holder.timeImage.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.VISIBLE);
			int value = 0;
			if (entity.getSize() != 0) {
				// Example: endPos 512 and size 2048 give 51200 / 2048 = 25, shown as "25%"; a size
				// of 0 shows "0%".
				value = (int) ((entity.getEndPos() * 100) / entity.getSize());
			}
			holder.timeText.setText(value+"%");
			holder.checkBox.setVisibility(View.INVISIBLE);
			holder.timeText.setTextColor(activity.getResources().getColor(ColorRes2.color_value_dc4c4c));
			break;
		// Status 4, the value set when the file is found on disk, shows the time image in place of
		// the label and hides the checkbox.
		case 4:
			holder.timeImage.setVisibility(View.VISIBLE);
			holder.timeText.setVisibility(View.GONE);
			holder.checkBox.setVisibility(View.INVISIBLE);
			holder.timeText.setTextColor(activity.getResources().getColor(ColorRes2.color_value_999999));
			break;
		case 2:
			holder.timeImage.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.VISIBLE);
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.timeText.setText("已暂停");
			holder.timeText.setTextColor(activity.getResources().getColor(ColorRes2.color_value_dc4c4c));
			break;
		case 5:
			holder.timeImage.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.VISIBLE);
			holder.timeText.setText("下载失败请重试");
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.timeText.setTextColor(activity.getResources().getColor(ColorRes2.color_value_999999));
			break;
		}
	}
}
