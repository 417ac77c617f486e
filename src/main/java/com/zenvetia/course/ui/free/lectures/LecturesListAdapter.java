/*
 * Builds a sectioned RecyclerView list of free lectures: an optional header row at position 0 that
 * shows the user's registered lectures from myList, followed by one row for each entry of
 * courseList. _getItemViewType maps each row to a view type, _onCreateViewHolder picks the
 * matching holder, and _onBindViewHolder binds it and sends clicks to the ItemClickListener and
 * ActionListener set by the owner. Registration changes go through addToMyList and removeLecture,
 * which keep myList sorted, update the matching course's apply status and subscribe count, and
 * send row notifications. replaceData, addCourses and clearAll change the lists without notifying.
 * Most methods first offer the call to PatchProxy and return the patched result when it is
 * supported.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.OnQuestionItemClickListener;
import com.zenvetia.course.ui.free.lectures.holder.LecturesBaseHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesCourseGoingHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesCourseHistoryHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesCourseLivingHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesMyHolder;

import ad.LessonInfo;
import app.resources.LayoutIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class LecturesListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Every PatchProxy.proxy call below passes this field, and when the returned result has
     * isSupported set, the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives the sign-up button click of an upcoming course row (view type 3).
     */
    public interface ItemClickListener {
        void onItemClick(LecturesCourseEntity entity);
    }

    /**
     * Receives whole-row clicks: live rows, history rows, and entries inside the header's
     * registered list.
     */
    public interface ActionListener {
        void onLiveClick(LecturesCourseLiveEntity entity);
        void onHistoryClick(LecturesCourseHistoryEntity entity);
        void onMyClick(LecturesMyEntity entity);
    }

    private ItemClickListener itemClickListener;
    private ActionListener actionListener;

    private LayoutInflater inflater;
    /**
     * Course rows in display order, so a row's list index is its position minus getHeaderCount();
     * replaceData may swap in the caller's own list object.
     */
    private List<LecturesCourseEntity> courseList = new ArrayList<>();
    /**
     * Registered lectures that are all drawn inside the single header row; while this list is
     * empty there is no header.
     */
    private List<LecturesMyEntity> myList = new ArrayList<>();

    public LecturesListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25381, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // Example: 2 registered lectures and 5 courses give 1 + 5 = 6 rows, because every
        // registered lecture shares the one header row.
        return courseList.size() + getHeaderCount();
    }

    @Override
    public int _getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position}, this, changeQuickRedirect, false, 25382, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // View types: 1 is the header, 4 a history course (course type 3), 2 a live-now lesson
        // (lesson status 2), 3 any other live course, and 0 when no course exists for the
        // position. Example: with a header, position 1 reads courseList[0], and a status-2 live
        // lesson there yields type 2.
        if (position == 0 && getHeaderCount() > 0) {
            return 1;
        }
        LecturesCourseEntity entity = getCourseEntity(position);
        if (entity == null) {
            return 0;
        }
        if (3 == entity.getCourseType()) {
            return 4;
        }
        // Any course whose type is not 3 is read as a live entity here, so its lesson status
        // decides between types 2 and 3.
        LecturesCourseLiveEntity liveEntity = (LecturesCourseLiveEntity) entity;
        if (liveEntity.getLessonStatus() == 2) {
            return 2;
        }
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {parent, viewType}, this, changeQuickRedirect, false, 25385, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Type 1 gets the my-lectures layout. Types 4 and 2 and every other type (3 and 0) share
        // the course layout with different holders, so type 0 also gets an upcoming-course holder.
        return viewType == 1 ?
                new LecturesMyHolder(inflater.inflate(LayoutIds.item_lectures_my, parent, false)) :
                (viewType == 4 ?
                        new LecturesCourseHistoryHolder(inflater.inflate(LayoutIds.item_lectures_course, parent, false)) : (
                (viewType == 2 ?
                        new LecturesCourseLivingHolder(inflater.inflate(LayoutIds.item_lectures_course, parent, false)) :
                        new LecturesCourseGoingHolder(inflater.inflate(LayoutIds.item_lectures_course, parent, false)))));
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        if (PatchProxy.proxy(new Object[] {_holder, position}, this, changeQuickRedirect, false, 25386, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (_holder == null) {
            return;
        }
        // The header holder receives the whole myList. Its listener's position indexes myList
        // directly, not the adapter's rows, and the entity found there is passed to onMyClick.
        if (_holder instanceof LecturesMyHolder) {
            ((LecturesMyHolder) _holder).setDataWithListener(myList, new OnQuestionItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onItemClick(View view, int position) {
                    if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 25396, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    final LecturesMyEntity entity = myList.get(position);
                    if (actionListener != null) {
                        actionListener.onMyClick(entity);
                    }
                }
            });
        } else {
            final LecturesBaseHolder holder = (LecturesBaseHolder) _holder;
            // The entity and the position are captured when the row is bound, so the click
            // handlers below act on what was bound, not on data that changed later.
            final LecturesCourseEntity courseEntity = getCourseEntity(position);
            holder.bind(courseEntity);
            // Only upcoming-course holders have a sign-up button. It reports to itemClickListener,
            // and a click does nothing while that listener is unset.
            if (holder instanceof LecturesCourseGoingHolder) {
                ((LecturesCourseGoingHolder) holder).getSignUpButton().setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25397, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (itemClickListener != null) {
                            ColorUtils.ClickHelper.handleClick(v);
                            itemClickListener.onItemClick(courseEntity);
                        }
                    }
                });
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25398, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The view type is recomputed from the bound position. Type 4 rows report
                    // history clicks and every other course row reports live clicks, each only
                    // when the entity has the matching class and an actionListener is set.
                    if (4 == _getItemViewType(position)) {
                        if (courseEntity instanceof LecturesCourseHistoryEntity && actionListener != null) {
                            actionListener.onHistoryClick((LecturesCourseHistoryEntity) courseEntity);
                        }
                    } else {
                        if (courseEntity instanceof LecturesCourseLiveEntity && actionListener != null) {
                            actionListener.onLiveClick((LecturesCourseLiveEntity) courseEntity);
                        }
                    }
                }
            });
        }
    }

    /**
     * Maps an adapter position to a course by subtracting the header row; for example, with a
     * header, position 3 reads courseList[2]. Positions at or past the row count yield null. The
     * header position itself must not be passed, since with a header it would read index -1.
     */
    private LecturesCourseEntity getCourseEntity(final int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position}, this, changeQuickRedirect, false, 25384, new Class[]{Integer.TYPE}, LecturesCourseEntity.class);
        if (result.isSupported) {
            return (LecturesCourseEntity) result.result;
        }
        if (position >= _getItemCount()) {
            return null;
        }
        return courseList.get(position - getHeaderCount());
    }

    /**
     * Gives the section title for a view type: 1 is my registrations, 2 is live now, 3 is
     * upcoming, and 4 or any other type is past courses.
     */
    private String getTypeTitle(int viewType) {
        String tempTitle = "历史课程";
        switch (viewType) {
            case 1:
                tempTitle = "我的报名";
                break;
            case 2:
                tempTitle = "正在直播";
                break;
            case 3:
                tempTitle = "精彩预告";
                break;
            case 4:
                tempTitle = "历史课程";
                break;
        }
        return tempTitle;
    }

    /**
     * Walks every row and, the first time each view type appears, maps that type's title to the
     * row position, keeping the order of appearance. Example: a header plus courses typed 2, 2, 3,
     * 4 gives titles for types 1, 2, 3 and 4 at positions 0, 1, 3 and 4. A type that shows up
     * again after another type keeps only its first position.
     */
    public LinkedHashMap<String, Integer> getViewTypePositions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25380, new Class[0], LinkedHashMap.class);
        if (result.isSupported) {
            return (LinkedHashMap<String, Integer>) result.result;
        }
        List<Integer> types = new ArrayList<>();
        LinkedHashMap<String, Integer> typePositions = new LinkedHashMap<>();
        final int count = _getItemCount();
        for (int position = 0; position < count; position++) {
            int viewType = _getItemViewType(position);
            if (!types.contains(viewType)) {
                types.add(viewType);
                typePositions.put(getTypeTitle(viewType), position);
            }
        }
        return typePositions;
    }

    // The "my lectures" header row only exists while that list has entries.
    public int getHeaderCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25383, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // The count is therefore only ever 0 or 1, however many entries myList holds.
        return CollectionUtils2.isEmptyCollection(myList) ? 0 : 1;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Appends course rows and ignores a null or empty list. No change is notified here, so the
     * view is refreshed only when the caller does it.
     */
    public void addCourses(List<? extends LecturesCourseEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 25378, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (CollectionUtils2.isEmptyCollection(items)) return;
        courseList.addAll(items);
    }

    /**
     * Each list is replaced only when the new one is non-empty, so passing an empty list keeps the
     * current contents. The new lists are stored by reference, and no change is notified.
     */
    public void replaceData(List<LecturesMyEntity> myEntityList, List<LecturesCourseEntity> courseEntityList) {
        if (PatchProxy.proxy(new Object[]{myEntityList, courseEntityList}, this, changeQuickRedirect, false, 25377, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!CollectionUtils2.isEmptyCollection(courseEntityList)) {
            this.courseList = courseEntityList;
        }
        if (!CollectionUtils2.isEmptyCollection(myEntityList)) {
            this.myList = myEntityList;
        }
    }

    /**
     * Empties both lists in place, which also empties any list earlier passed to replaceData;
     * nothing is notified.
     */
    public void clearAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25379, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        courseList.clear();
        myList.clear();
    }

    public boolean containsMyLecture(int entityId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entityId}, this, changeQuickRedirect, false, 25394, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return indexOfMyEntity(entityId) > -1;
    }

    /**
     * A lecture is registered only when a live course with that id is in courseList; otherwise
     * nothing changes.
     */
    public void addToMyListById(int entityId) {
        if (PatchProxy.proxy(new Object[]{entityId}, this, changeQuickRedirect, false, 25388, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LecturesCourseLiveEntity entity = findLiveEntity(entityId);
        if (entity == null) {
            return;
        }
        addToMyList(entity);
    }

    /**
     * Duplicate ids are ignored. The new entry copies the live course's fields, with lessonDate
     * also taken from the begin time. myList is re-sorted so the header keeps its order, and then
     * updateApplyStatus marks the course as applied, raises its subscribe count and notifies the
     * rows.
     */
    public void addToMyList(LecturesCourseLiveEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25387, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!containsMyLecture(entity.getId())) {
            LecturesMyEntity myEntity = new LecturesMyEntity();
            myEntity.setId(entity.getId());
            myEntity.setBeginTime(entity.getBeginTime());
            myEntity.setLessonDate(entity.getBeginTime());
            myEntity.setLessonName(entity.getLessonName());
            myEntity.setLessonStatus(entity.getLessonStatus());
            myEntity.setLiveProvider(entity.getLiveProvider());
            myEntity.setLiveWebcastid(entity.getLiveWebcastid());
            myList.add(myEntity);
            sortEntities(myList);
            updateApplyStatus(entity, 1);
        }
    }

    /**
     * If the id belongs to a live course, removal goes through removeLiveEntity so that the
     * course's status and count change too. Otherwise only the header entry is removed. Once
     * myList becomes empty, row 0 is removed outright, because the header disappears and every
     * course row moves up by one.
     */
    public void removeLecture(int entityId) {
        if (PatchProxy.proxy(new Object[]{entityId}, this, changeQuickRedirect, false, 25389, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LecturesCourseLiveEntity entity = findLiveEntity(entityId);
        if (entity != null) {
            removeLiveEntity(entity);
        } else if (containsMyLecture(entityId)) {
            myList.remove(indexOfMyEntity(entityId));
            if (myList.size() == 0) {
                notifyItemRemoved(0);
                notifyItemRangeChanged(0, _getItemCount());
            } else {
                notifyItemChanged(0);
            }
        }
    }

    /**
     * The course's apply status is reset and its subscribe count lowered even when myList held no
     * matching entry.
     */
    public void removeLiveEntity(LecturesCourseLiveEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25391, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (containsMyLecture(entity.getId())) {
            myList.remove(indexOfMyEntity(entity.getId()));
        }
        updateApplyStatus(entity, 0);
    }

    /**
     * Scans myList in order and returns the first entry with that id, or -1 when there is none.
     */
    public int indexOfMyEntity(int entityId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entityId}, this, changeQuickRedirect, false, 25395, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        int index = -1;
        for (int i = 0; i < myList.size(); i++) {
            LecturesMyEntity entity = myList.get(i);
            if (entity.getId() == entityId) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Looks the entity up by id; the entities do not compare ids in equals, so indexOf cannot.
     */
    private LecturesCourseLiveEntity findLiveEntity(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 25390, new Class[]{Integer.TYPE}, LecturesCourseLiveEntity.class);
        if (result.isSupported) {
            return (LecturesCourseLiveEntity) result.result;
        }
        for (LecturesCourseEntity entity : courseList) {
            if (entity.getId() == id && entity instanceof LecturesCourseLiveEntity) {
                return (LecturesCourseLiveEntity) entity;
            }
        }
        return null;
    }

    private void updateApplyStatus(LecturesCourseLiveEntity entity, int status) {
        if (PatchProxy.proxy(new Object[]{entity, status}, this, changeQuickRedirect, false, 25392, new Class[]{LecturesCourseLiveEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // indexOf uses equals. Callers here pass the entity found in courseList itself. An entity
        // not in the list ends the method before any count change or notification.
        int courseIndex = courseList.indexOf(entity);
        if (courseIndex < 0) return;
        LecturesCourseEntity courseEntity = courseList.get(courseIndex);
        if (courseEntity != null && courseEntity instanceof LecturesCourseLiveEntity) {
            LecturesCourseLiveEntity liveEntity = (LecturesCourseLiveEntity) courseEntity;
            liveEntity.setApplyStatus(status);
            // Status 1 marks the course as applied and adds one subscriber; status 0 removes one.
            if (status == 1) {
                liveEntity.setSubscribeCount(liveEntity.getSubscribeCount() + 1);
            } else if (status == 0) {
                liveEntity.setSubscribeCount(liveEntity.getSubscribeCount() - 1);
            }
        }
        // The notifications depend on whether the header just appeared or vanished. Example: after
        // the first registration myList has size 1, so row 0 is inserted and all rows are
        // refreshed, since every course moved down by one. With more entries, only the header row
        // and the course row at courseIndex + 1 are redrawn.
        if (status == 1) {
            if (myList.size() == 1) {
                notifyItemInserted(0);
                notifyItemRangeChanged(0, _getItemCount());
            } else {
                notifyItemChanged(0);
                notifyItemChanged(courseIndex + getHeaderCount());
            }
        } else if (status == 0) {
            if (myList.size() == 0) {
                notifyItemRemoved(0);
                notifyItemRangeChanged(0, _getItemCount());
            } else {
                notifyItemChanged(0);
                notifyItemChanged(courseIndex + getHeaderCount());
            }
        }
    }

    // Lessons with status 2 come first, status 3 last; equal statuses are ordered by start time.
    public static void sortEntities(List<? extends LessonInfo> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, null, changeQuickRedirect, true, 25393, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Collections.sort(entities, new Comparator<LessonInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public int compare(LessonInfo o1, LessonInfo o2) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 25399, new Class[]{LessonInfo.class, LessonInfo.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (int) result.result;
                }
                // Start times are parsed with DateTimeUtils and compared as longs, so the earlier
                // one comes first.
                if (o1.getLessonStatus() == o2.getLessonStatus()) {
                    return Long.compare(DateTimeUtils.parseDateTime(o1.getStartTime()), DateTimeUtils.parseDateTime(o2.getStartTime()));
                }
                if (o1.getLessonStatus() == 3) {
                    return 1;
                }
                if (o1.getLessonStatus() == 2) {
                    return -1;
                }
                if (o2.getLessonStatus() == 2) {
                    return 1;
                }
                // Reached only when o1 has neither status 2 nor 3 and o2 is not 2, so o1 goes
                // first. For example, statuses 1 and 3 order 1 before 3, while 1 against 2 returns
                // 1 at the check above and puts 2 first.
                return -1;
            }
        });
    }
}
