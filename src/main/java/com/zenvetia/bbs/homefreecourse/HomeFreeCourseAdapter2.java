/*
 * Shows free courses as a RecyclerView list whose rows each show a logo, the major's name and a
 * short line of its features; tapping anywhere on the row logs an analytics action and opens a web
 * page for that major. updateCourses stores the course list together with typeId and regionId and
 * requests a redraw, after which onBindViewHolder gives each holder its course and the two ids.
 * The holder fills the row's views, keeps the ids in fields and installs a click listener that
 * builds the link from them at tap time. Each overridden or public method first lets the
 * changeQuickRedirect hook take the call and returns early when it is supported.
 */
package com.zenvetia.bbs.homefreecourse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapter2Binding;
import com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.utils.AnalyticsSender;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.router.ZenvetiaRouter;

/**
 * 首页免费课程列表Adapter（头像、名称、特色）
 */

public class HomeFreeCourseAdapter2 extends RecyclerView.Adapter<HomeFreeCourseAdapter2.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater inflater;
    // 课程数据
    private List<HomeFreeCourseEntiy.CourseDetail> courses = new ArrayList<>();
    /**
     * Query values appended to every course link; only updateCourses sets them, and each bind
     * copies them into the holder.
     */
    private int typeId;
    private int regionId;

    public HomeFreeCourseAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A supported hook result is returned as the holder, skipping inflation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 10249, new Class[]{ViewGroup.class, int.class}, MyViewHolder.class);
        if (result.isSupported) {
            return (MyViewHolder) result.result;
        }

            // attachToRoot is false because RecyclerView attaches the row itself; the parent's
            // context goes to the holder for analytics.
            ItemFreeCourseAdapter2Binding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), LayoutIds.item_free_course_adapter2, parent, false);
        return new MyViewHolder(binding,parent.getContext());
    }

    /**
     * Owns one row's binding plus the ids from its most recent bind; recycling reuses it for other
     * courses.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private int typeId;
        private int regionId;
        private ItemFreeCourseAdapter2Binding binding;

        public MyViewHolder(ItemFreeCourseAdapter2Binding itemBinding, Context context) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.context = context;
        }

        /**
         * Every field of the row is rewritten here, including clearing the description, so nothing
         * from a recycled row's previous course remains visible.
         */
        public void bind(final HomeFreeCourseEntiy.CourseDetail  course, int typeId, int regionId) {

            if(PatchProxy.proxy(new Object[]{course, new Integer(typeId), new Integer(regionId)}, this, changeQuickRedirect, false, 10252, new Class[]{HomeFreeCourseEntiy.CourseDetail.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }

            // Stored so the click listener can read them via MyViewHolder.this when tapped.
            this.typeId = typeId;
            this.regionId = regionId;
            binding.sivAvater.setImageURI(course.getLogoUrl());
            binding.tvName.setText(course.getMajorName());
            // Only the first two features are shown, joined by one space. ["Exam", "Job", "Pay"]
            // shows "Exam Job". A null or empty list clears tvDesc.
            if (course.getMajorFeature() != null && course.getMajorFeature().size() != 0) {
                // With exactly one feature it is shown alone; a list of three or more still shows
                // only its first two.
                if (course.getMajorFeature().size() == 1) {
                    binding.tvDesc.setText(course.getMajorFeature().get(0));
                } else if (course.getMajorFeature().size() >= 2) {
                    binding.tvDesc.setText(course.getMajorFeature().get(0) + " " + course.getMajorFeature().get(1));
                }
            } else {
                binding.tvDesc.setText("");
            }
            // The listener goes on the whole row rather than just the image, and a fresh one
            // replaces the previous listener on each bind.
            binding.rlItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10253, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The tap is logged first, with the major id as the action code.
                    AnalyticsSender.logActionWithCode(context, "click_zhuanye", "course_free",  course.getMajorId());
                    // For example, majorId 12, majorName "Art Design", typeId 3 and regionId 5
                    // give base + "?majorId=12&majorName=Art+Design&typeId=3&regionId=5".
                    String url = HttpUrls.getCommunityCourseUrl() + "?majorId=" + course.getMajorId();
                    String majorname= "";
                    // When encoding throws, as on a null major name, majorname stays empty and the
                    // majorName parameter is left out of the link.
                    try {
                        majorname = "&majorName=" + URLEncoder.encode(course.getMajorName(), "UTF-8");
                    } catch (Exception e) {

                    }
                    url = url + majorname + "&typeId=" + MyViewHolder.this.typeId + "&regionId=" + MyViewHolder.this.regionId;
                    // The raw major name, not its encoded form, becomes the page title.
                    ZenvetiaRouter.openWebPageTitled(url, course.getMajorName());
                }
            });

        }
    }

    /**
     * The caller's list object is kept, not copied, so edits to it appear after the next redraw; a
     * null list shows nothing.
     */
    public void updateCourses(List<HomeFreeCourseEntiy.CourseDetail>  courses,int typeId,int regionId) {
        if (PatchProxy.proxy(new Object[]{courses, new Integer(typeId), new Integer(regionId)}, this, changeQuickRedirect, false, 10248, new Class[]{List.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        this.courses = courses;
        this.typeId = typeId;
        this.regionId = regionId;
        // Rebinds all rows, because the ids used in every link may have changed along with the
        // items.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 10250, new Class[]{MyViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // RecyclerView asks only for positions below getItemCount, so the index is in range as
        // long as the list is not changed behind the adapter.
        holder.bind(courses.get(position),typeId,regionId);
    }

    @Override
    public int getItemCount() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10251, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            // A null list is treated as empty, so no bind is attempted against it.
            return this.courses != null?this.courses.size():0;
        }

    }
}
