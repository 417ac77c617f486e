/*
 * Renders a package's downloadable coursewares as rows of units, each with the unit name, a nested
 * courseware list and a select-all checkbox. The outer adapter uses a row position both as a key
 * into courseMap and as an index into attachmentList, and passes both values to
 * BastchDownlaodViewHolder.bindData. bindData builds a CourseBatchDownloadCoursewareAdapter for
 * the nested list. Tapping a row's number area flips its checkbox, sets every courseware in that
 * unit to the same state through setAllCheckout, and reports how many changed to the
 * PlaybackCallback. Each nested adapter gets the packageId and packageName held when its row
 * binds, and setPackageInfo triggers a rebind when those change.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.entity.CourseAllAttachmentsEntity;

import java.util.HashMap;
import java.util.List;

import playback.PlaybackCallback;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class CoursePackageBatchDownloadAdapter extends RecyclerView.Adapter {
    /**
     * When a redirect is assigned here and supports the called method, PatchProxy returns its
     * result and the method's own body is skipped; every method in this file except the two
     * constructors starts with this check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    /**
     * Keyed by row position: onBindViewHolder calls courseMap.get(position), so keys must run from
     * 0 to size-1 for every row to find its list. A missing key yields null, and bindData then
     * leaves that row unbound.
     */
    private HashMap<Integer, List<CoursewareEntity>> courseMap;
    /**
     * Read with the same position as courseMap's key, so it needs at least getItemCount() entries
     * for every row to bind.
     */
    private List<CourseAllAttachmentsEntity> attachmentList;
    private LayoutInflater inflater;
    private String pageName;
    private PlaybackCallback listener;
    /**
     * Holds only the most recently created row holder, because each onCreateViewHolder call
     * overwrites it.
     */
    private BastchDownlaodViewHolder holder;

    /**
     * bindData reads these when it builds each nested adapter, so a new value reaches a row only
     * when that row binds again.
     */
    public long packageId;
    public String packageName;


    public CoursePackageBatchDownloadAdapter(Activity activity, HashMap<Integer, List<CoursewareEntity>> courseMap, List<CourseAllAttachmentsEntity> attachmentList, String pageName, PlaybackCallback listener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.courseMap = courseMap;
        this.attachmentList = attachmentList;
        this.pageName = pageName;
        this.listener = listener;
    }

    public void setPackageInfo(long packageId,String packageName){
        if (PatchProxy.proxy(new Object[]{packageId,packageName}, this, changeQuickRedirect, false, 28976, new Class[]{long.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.packageId = packageId;
        this.packageName = packageName;

        // Rebinds every row so that each nested courseware adapter is rebuilt with the new package
        // id and name.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28979, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One row per map entry; a null map shows an empty list.
        return courseMap != null ? courseMap.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28978, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Binds only when the position is below the map's size and the holder is a
        // BastchDownlaodViewHolder; otherwise the row keeps its previous content.
        if (courseMap != null && courseMap.size() > position && holder instanceof BastchDownlaodViewHolder) {
            ((BastchDownlaodViewHolder) holder).bindData(activity, courseMap.get(position), attachmentList.get(position), courseMap, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28977, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Each row inflates its own copy of the unit layout and keeps a reference to this adapter,
        // so bindData can read packageId and packageName later.
        holder = new BastchDownlaodViewHolder(inflater.inflate(LayoutIds.activity_course_package_batch_download_adapter, parent, false), activity, pageName, this, listener);
        return holder;
    }

    public static class BastchDownlaodViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private String pageName;
        private TextView courseNameView, volumeView;
        private RecyclerView courseList;
        private CourseBatchDownloadCoursewareAdapter coursewareAdapter;
        private CheckBox checkBox;//全选
        private LinearLayout numberLayout;//点击事件
        private boolean checked = true;
        private CoursePackageBatchDownloadAdapter parentAdapter;
        private PlaybackCallback listener;

        public BastchDownlaodViewHolder(View itemView, Context context, String pageName, CoursePackageBatchDownloadAdapter parentAdapter, PlaybackCallback listener) {
            super(itemView);
            // Views are looked up before the other fields are assigned, which works because
            // bindViews reads only itemView.
            bindViews(itemView);
            this.context = context;
            this.pageName = pageName;
            this.parentAdapter = parentAdapter;
            this.listener = listener;

        }

        private void bindViews(View itemView) {
            if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 28980, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            courseNameView = itemView.findViewById(ViewIds.activity_course_package_batch_course_name);
            volumeView = itemView.findViewById(ViewIds.activity_course_package_batch_course_volume);
            courseList = itemView.findViewById(ViewIds.activity_course_package_batch_course_data_list);
            checkBox = itemView.findViewById(ViewIds.activity_course_package_batch_course_check);
            numberLayout = itemView.findViewById(ViewIds.activity_course_package_batch_course_nume_layout);
        }

        /**
         * Sets the checked state of the unit and of all its coursewares.
         *
         * @return how many coursewares changed state
         */
        public int setAllCheckout(List<CoursewareEntity> coursewares, CourseAllAttachmentsEntity attachmentsDTO, boolean isChecked) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{coursewares, attachmentsDTO, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28982, new Class[]{List.class, CourseAllAttachmentsEntity.class, Boolean.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Example: three coursewares with states true, false, false and isChecked true give a
            // count of 2, because only the last two change. The unit flag is set even when the
            // list is empty, and the count is then 0.
            int number = 0;
            attachmentsDTO.setCheckout(isChecked);
            for (int i = 0; i < coursewares.size(); i++) {
                if (coursewares.get(i).isCheckout() != isChecked) {
                    coursewares.get(i).setCheckout(isChecked);
                    number++;
                }
            }
            return number;

        }

        public void bindData(Activity activity, List<CoursewareEntity> coursewares, CourseAllAttachmentsEntity courseAllAttachmentsEntity, HashMap<Integer, List<CoursewareEntity>> courseMap, int realPosition) {
            if (PatchProxy.proxy(new Object[]{activity, coursewares, courseAllAttachmentsEntity, courseMap, new Integer(realPosition)}, this, changeQuickRedirect, false, 28981, new Class[]{Activity.class, List.class, CourseAllAttachmentsEntity.class, HashMap.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A row whose map key was missing arrives with a null list and keeps whatever it last
            // showed.
            if (coursewares == null) {
                return;
            }
            CourseAllAttachmentsEntity attachmentsDTO = courseAllAttachmentsEntity;
            courseNameView.setText(attachmentsDTO.getTeachUnitName());
            // A new nested adapter is created on every bind and receives realPosition, the whole
            // courseMap, and the package id and name.
            coursewareAdapter = new CourseBatchDownloadCoursewareAdapter(activity, coursewares, listener, realPosition, courseMap, parentAdapter.packageId, parentAdapter.packageName);
            courseList.setLayoutManager((new LinearLayoutManager(activity)));
            courseList.setAdapter(coursewareAdapter);
            // The checkbox takes the unit's stored flag, so a recycled row shows this unit's state
            // rather than the previous unit's.
            checkBox.setChecked(attachmentsDTO.isCheckout());
            // The listener is replaced on each bind so that a click acts on this row's current
            // list and entity.
            numberLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28983, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    UserActionLogger.logEventWithValue(context, "choose_vioce", "alldownloadpage", String.valueOf(attachmentsDTO.getCourseId()));
                    // The checkbox is flipped first, and its new state picks the branch below.
                    // setAllCheckout then writes that same state into the unit entity, so the
                    // entity ends up holding the checkbox's new value.
                    checkBox.setChecked(!checkBox.isChecked());
                    attachmentsDTO.setCheckout(!checkBox.isChecked());
                    if (checkBox.isChecked()) {
                        // Reports through onSelect only the coursewares that were newly checked;
                        // for example, 2 of 5 if 3 were already selected.
                        int selectedCount = setAllCheckout(coursewares, courseAllAttachmentsEntity, true);
                        if (listener != null) {
                            listener.onSelect(selectedCount);
                        }
                    } else {
                        // When clearing, the number of coursewares that were unchecked goes to
                        // onSeek.
                        int selectedCount = setAllCheckout(coursewares, courseAllAttachmentsEntity, false);
                        if (listener != null) {
                            listener.onSeek(selectedCount);
                        }
                    }
                    // Refreshes the nested list so each courseware row shows its new checked
                    // state.
                    coursewareAdapter.notifyDataSetChanged();
                }
            });
        }

    }
}
