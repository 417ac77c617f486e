/*
 * Feeds a RecyclerView with the user's course packages, choosing one of two card layouts per item.
 * loadPackages parses the packageList array of a server response through CourseCacheUtil into
 * CoursePackageListEntity objects and redraws the list; until then the adapter reports zero items.
 * Packages that are neither frozen nor expired get the normal card, which shows term and count
 * figures from the package's JSON info and opens the course subject route when tapped. The rest
 * get the un-normal card, which shows an expired or frozen notice and, for frozen packages, offers
 * consult sessions through the SingleChannelService. Each method first checks the Robust
 * PatchProxy and returns early when a patch handles the call.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.bbs.databinding.ItemHomePaidMyCourseNormalBinding;
import com.zenvetia.bbs.databinding.ItemHomePaidMyCourseUnNormalBinding;
import router.AppRouter;
import com.zenvetia.core.greendao.dao.CoursePackageListEntity;
import com.zenvetia.core.greendao.daoutils.CourseCacheUtil;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.service.channelservice.SingleChannelService;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class HomePaidCourseMineCourseAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until loadPackages parses a non-empty packageList; it is replaced wholesale on each
     * successful parse and never edited in place.
     */
    private List<CoursePackageListEntity> courses;
    private Context context;
    /**
     * May be null, in which case showConsultSessions falls back to the offline tip; only the
     * un-normal holders receive it.
     */
    private SingleChannelService channelService;

    public HomePaidCourseMineCourseAdapter(Context context, SingleChannelService channelService) {
        this.context = context;
        this.channelService = channelService;
    }

    @Override // com.zenvetia.core.ui.base.BaseRecyclerAdapter
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4081, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (this.courses != null) {
            return this.courses.size();
        }
        return 0;
    }

    // Frozen or expired packages use the un-normal layout (type 1)
    @Override // com.zenvetia.core.ui.base.BaseRecyclerAdapter
    public int _getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4082, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Both flags are Integer objects unboxed with intValue, so each must be non-null here. For
        // example, isFreezed 0 with isExpired 1 gives type 1, and both 0 gives type 0.
        if (this.courses.get(position).getIsFreezed().intValue() != 1 && this.courses.get(position).getIsExpired().intValue() != 1) {
            return 0;
        }
        return 1;
    }

    @Override // com.zenvetia.core.ui.base.BaseRecyclerAdapter
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4080, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Holders come only from _onCreateViewHolder, so anything that is not a normal holder is
        // an un-normal one and the cast holds.
        if (holder instanceof MyCourseNormalHolder) {
            ((MyCourseNormalHolder) holder).bindItem(this.courses, position);
        } else {
            ((MyCourseUnNormalHolder) holder).bindItem(this.courses, position);
        }
    }

    @Override // com.zenvetia.core.ui.base.BaseRecyclerAdapter
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4079, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Type 0 maps to the normal card; every other value, in practice 1 from _getItemViewType,
        // maps to the un-normal card.
        if (viewType == 0) {
            ItemHomePaidMyCourseNormalBinding itemHomePaidMyCourseNormalBinding = (ItemHomePaidMyCourseNormalBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_paid_my_course_normal, parent, false);
            return new MyCourseNormalHolder(this.context, itemHomePaidMyCourseNormalBinding);
        }
        ItemHomePaidMyCourseUnNormalBinding itemHomePaidMyCourseUnNormalBinding = (ItemHomePaidMyCourseUnNormalBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_paid_my_course_un_normal, parent, false);
        // The argument order differs from the normal holder's constructor: the binding comes first
        // here.
        return new MyCourseUnNormalHolder(itemHomePaidMyCourseUnNormalBinding, this.context, this.channelService);
    }

    /**
     * Card for an active package showing its name, term progress and subject, teaching-unit and
     * exam counts; a tap opens the package's subject route.
     */
    public static class MyCourseNormalHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemHomePaidMyCourseNormalBinding binding;
        private Context context;

        public MyCourseNormalHolder(Context context, ItemHomePaidMyCourseNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindItem(List<CoursePackageListEntity> courses, int position) {
            if (PatchProxy.proxy(new Object[]{courses, new Integer(position)}, this, changeQuickRedirect, false, 4083, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            final CoursePackageListEntity course = courses.get(position);
            // Margins are set on both branches because holders are recycled: a holder first bound
            // at position 0 would otherwise keep its 50-pixel top margin at a later position.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) this.binding.rlItemHomePaidNormal.getLayoutParams();
                params.setMargins(0, 50, 0, 0);
                this.binding.rlItemHomePaidNormal.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) this.binding.rlItemHomePaidNormal.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                this.binding.rlItemHomePaidNormal.setLayoutParams(params);
            }
            this.binding.tvNameItemHomePaidCourseNormal.setText(course.getPackageName());
            String packages = course.getPackageInfo();
            try {
                // packageInfo holds a JSON string; optInt returns 0 for absent keys, so a package
                // without term data shows 0 of 0.
                JSONObject json = new JSONObject(packages);
                int currNum = json.optInt("currentTermNum");
                int totalCount = json.optInt("totalTermCount");
                // Packages without an exam plan hide the term line.
                if (course.getHasExamPlan().intValue() == 0) {
                    this.binding.tvXueqiItemHomePaidCourseNormal.setVisibility(View.GONE);
                } else {
                    this.binding.tvXueqiItemHomePaidCourseNormal.setVisibility(View.VISIBLE);
                }
                // The term text is filled even when the line is hidden; with currentTermNum 2 and
                // totalTermCount 4 it embeds 2 and 4.
                this.binding.tvXueqiItemHomePaidCourseNormal.setText("当前为第" + currNum + "学期，共" + totalCount + "学期");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String countStr = course.getPackageInfo();
            try {
                // The same packageInfo is parsed a second time for the three counters; any failure
                // leaves them as the previous bind set them.
                JSONObject new_countStr = new JSONObject(countStr);
                this.binding.tvKemuNum.setText("" + new_countStr.optInt("totalSubjectCount"));
                this.binding.tvKechengNum.setText("" + new_countStr.optInt("totalTeachUnitCount"));
                this.binding.tvKaoshiNum.setText("" + new_countStr.optInt("totalExamCount"));
            } catch (Exception e2) {
            }
            // A fresh listener is attached on every bind so that it captures the current course
            // rather than the one this recycled holder showed before.
            this.binding.rlItemHomePaidNormal.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4084, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AnalyticsSender.trackEvent(MyCourseNormalHolder.this.context, "Product_card", "studypage");
                    // Passes the order detail id, package name, expiry flag and the whole entity
                    // as a Parcelable to the subject route; getIsExpired is unboxed, so it must be
                    // non-null.
                    ARouter.getInstance().build("/course/subject").withLong("orderDetailId", course.getOrderDetailId()).withString("coursePackageName", course.getPackageName()).withInt("isExpired", course.getIsExpired()).withParcelable("CoursePackageListEntity", course).navigation();
                }
            });
        }
    }

    /**
     * Card for an expired or frozen package. Expiry is checked first, so a package that is both
     * shows the expired notice and keeps the subject route.
     */
    public static class MyCourseUnNormalHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemHomePaidMyCourseUnNormalBinding binding;
        private Context context;
        private SingleChannelService channelService;

        public MyCourseUnNormalHolder(ItemHomePaidMyCourseUnNormalBinding binding, Context context, SingleChannelService channelService) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            this.channelService = channelService;
        }

        public void bindItem(List<CoursePackageListEntity> courses, int position) {
            if (PatchProxy.proxy(new Object[]{courses, new Integer(position)}, this, changeQuickRedirect, false, 4085, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            final CoursePackageListEntity course = courses.get(position);
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) this.binding.rlItemHomePaidUnnormal.getLayoutParams();
                params.setMargins(0, 50, 0, 0);
                this.binding.rlItemHomePaidUnnormal.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) this.binding.rlItemHomePaidUnnormal.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                this.binding.rlItemHomePaidUnnormal.setLayoutParams(params);
            }
            // The margin is applied before this check, so a null course gets its position margin
            // but keeps all texts and listeners from the previous bind.
            if (course == null) {
                return;
            }
            if (course.getIsExpired().intValue() == 1) {
                this.binding.tvGuoqiItemHomePaidCourseUnnormal.setText(R.string.unnormal_course_remind);
                this.binding.ivStatusItemHomePaidCourseUnnormal.setImageResource(R.drawable.iv_package_guoqi);
                this.binding.tvJingpinItemHomePaidCourseUnnormal.setText("精品课");
                // Clearing the listener and the clickable flag matters on recycled holders: a
                // holder last bound to a frozen package would otherwise keep its consult-session
                // action, since setOnClickListener makes a view clickable.
                this.binding.tvJingpinItemHomePaidCourseUnnormal.setOnClickListener(null);
                this.binding.tvJingpinItemHomePaidCourseUnnormal.setClickable(false);
                // Expired packages still open the subject route, with the same extras as the
                // normal card.
                this.binding.rlItemHomePaidUnnormal.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4087, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        AnalyticsSender.trackEvent(MyCourseUnNormalHolder.this.context, "Product_card", "studypage");
                        ARouter.getInstance().build("/course/subject").withString("coursePackageName", course.getPackageName()).withLong("orderDetailId", course.getOrderDetailId()).withInt("isExpired", course.getIsExpired()).withParcelable("CoursePackageListEntity", course).navigation();
                    }
                });
            } else if (course.getIsFreezed().intValue() == 1) {
                this.binding.tvGuoqiItemHomePaidCourseUnnormal.setText(R.string.unnormal_course_remind_dongjie);
                this.binding.ivStatusItemHomePaidCourseUnnormal.setImageResource(R.drawable.iv_package_dongjie);
                this.binding.tvJingpinItemHomePaidCourseUnnormal.setText("联系班主任");
                // Tapping a frozen card only logs the event and shows a toast; no course content
                // is opened.
                this.binding.rlItemHomePaidUnnormal.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4088, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        AnalyticsSender.trackEvent(MyCourseUnNormalHolder.this.context, "Product_card", "studypage");
                        ToastUtils.showToast(MyCourseUnNormalHolder.this.context, "您的课程已冻结暂时无法观看，如有问题请联系班主任");
                    }
                });
                // Set again on every frozen bind, which also makes the label clickable again after
                // an expired bind cleared it.
                this.binding.tvJingpinItemHomePaidCourseUnnormal.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4089, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        MyCourseUnNormalHolder.this.showConsultSessions();
                    }
                });
            }
            this.binding.tvNameItemHomePaidCourseUnnormal.setText(course.getPackageName());
        }

        /**
         * Routes a consult request by the number of sessions the channel service returns: none
         * shows a tip, exactly one opens that session directly, and two or more open the list to
         * choose from.
         */
        private void showConsultSessions() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4086, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // When there is no service or isAvailable() returns false, only the offline tip is shown.
            if (this.channelService != null && this.channelService.isAvailable()) {
                List<ConsultSessionEntity> consultSessions = this.channelService.getConsultSessions();
                if (CollectionUtils.isEmpty(consultSessions)) {
                    ToastUtils.showToast(this.context, this.context.getString(R.string.txt_no_consults_tips));
                    return;
                } else if (consultSessions.size() == 1) {
                    AppRouter.openTeacherConsultSession(consultSessions.get(0));
                    return;
                } else {
                    consultSessions.toString();
                    // getConsultSessions() must return an ArrayList here, or the cast throws ClassCastException.
                    AppRouter.openConsultMajor((ArrayList) consultSessions);
                    return;
                }
            }
            ToastUtils.showToast(this.context, this.context.getString(R.string.txt_im_offline_tip));
        }
    }

    /**
     * Reports on whatever list loadPackages last stored, which is null before any successful load.
     */
    public boolean isCourseListEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4078, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return CollectionUtils.isEmpty(this.courses);
    }

    public void loadPackages(JSONObject jsonObject) {
        if (PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4077, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (jsonObject == null) {
            return;
        }
        // A null response or a missing or empty packageList returns before notifying, so the
        // previous courses stay on screen.
        JSONArray jsonPackageList = jsonObject.optJSONArray("packageList");
        if (jsonPackageList == null || jsonPackageList.length() == 0) {
            return;
        }
        try {
            // If parsing throws, courses keeps its previous value, yet the notify below still runs
            // and redraws from that old list.
            this.courses = CourseCacheUtil.parsePackageJsonArray(jsonPackageList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }
}
