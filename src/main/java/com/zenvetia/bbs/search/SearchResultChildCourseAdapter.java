/*
 * Binds course search results to rows showing the title, time range, live status and enrollment
 * label. A tap logs an action and starts the live entry flow for the course id. The list can be
 * replaced through setCourses, which only swaps the reference; the caller must notify the adapter.
 * The type given at construction is passed into every bind and only selects the log labels used on
 * click.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.ItemSearchResultCourseBinding;
import com.zenvetia.core.greendao.entity.SearchResultChildCourseEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserActionLogger;

import java.util.List;

import app.router.LiveEntryLauncher;

public class SearchResultChildCourseAdapter extends BaseRecyclerAdapter<SearchResultChildCourseAdapter.CourseHolder> {

    private List<SearchResultChildCourseEntity> courses;
    private Context context;
    /**
     * 0 for the main result page, 1 for the child list page, as passed by the two activities.
     */
    private final int type;

    public SearchResultChildCourseAdapter(Context context,
                                          List<SearchResultChildCourseEntity> courses, int type) {
        this.context = context;
        this.courses = courses;
        this.type = type;
    }

    @Override
    public int _getItemCount() {
        // A null list counts as empty, which lets the child page construct this adapter before any
        // page arrives.
        return courses != null ? courses.size() : 0;
    }

    @Override
    public CourseHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchResultCourseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutIds.item_search_result_course, parent, false);
        return new CourseHolder(binding, context);
    }

    @Override
    public void _onBindViewHolder(CourseHolder holder, int position) {
        holder.bind(courses.get(position), type);
    }

    public void setCourses(List<SearchResultChildCourseEntity> courses) {
        this.courses = courses;
    }

    public static class CourseHolder extends RecyclerView.ViewHolder {

        private ItemSearchResultCourseBinding binding;
        private Context context;

        public CourseHolder(ItemSearchResultCourseBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bind(final SearchResultChildCourseEntity entity, final int type) {
            if (entity == null) return;

            binding.tvCourseTitle.setText(Html.fromHtml(entity.getLesson_name()));
            try {
                // Only the part after the first space of the end time is used. An end time like
                // "day 10:30" yields "10:30". A null value or one with no space throws, and the
                // time text is cleared.
                String[] times = entity.getEnd_time().split(" ");
                // The begin time is used whole, so the text becomes the begin time value, a dash,
                // then "10:30" in the example above.
                String time = entity.getBegin_time() + "-"
                        + times[1];
                binding.tvCourseTime.setText(time);
            } catch (Exception ignored) {
                binding.tvCourseTime.setText("");
            }

            // Status 0 and any unknown value both show the "starting soon" label; 1 shows "live"
            // and 2 shows "replay".
            switch (entity.getLiveStatus()) {
                case 0: {
                    binding.tvLessonState.setText("即将开始");
                    break;
                }
                case 1: {
                    binding.tvLessonState.setText("直播");
                    break;
                }
                case 2: {
                    binding.tvLessonState.setText("重播");
                    break;
                }
                default: {
                    binding.tvLessonState.setText("即将开始");
                }
            }
            binding.tvLessonJoin.setText(
                    entity.getEnrolled() == 0
                    ? "未报名"
                    : "已报名");
            // The text is set for both states, but the view is hidden when enrolled is 0, so only
            // the enrolled label is ever visible.
            binding.tvLessonJoin.setVisibility(entity.getEnrolled() == 0
                    ? View.GONE
                    : View.VISIBLE);

            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 logs "Click_freelesson" twice. Any other type logs the
                    // "Searchresultpage" action with the "Searchresult_freeclasspage" page.
                    String s3 = type == 0 ? "Click_freelesson" : "Searchresultpage";
                    String s4 = type == 0 ? "Click_freelesson" : "Searchresult_freeclasspage";
                    UserActionLogger.logAction(context, s3, s4);

                    new LiveEntryLauncher(context, entity.getId()).requestIntroduction();
                }
            });
        }
    }
}
