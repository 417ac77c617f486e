/*
 * Feeds an expandable list with topic classifies as groups and, under each group, its topics as
 * child rows, at most five of them plus a trailing "more" row, or a single placeholder row when
 * the classify has an empty topic list. Group rows use one of three layouts chosen purely by
 * position (0, 1, then 2 and later). Child rows use one of three layouts chosen by getChildType
 * from the topic count and the child position, so getChildrenCount and getChildType must agree on
 * which index holds which row. Each layout has a static holder class that is created once per
 * inflated view, stored as that view's tag and rebound on every reuse. Topics are found by looking
 * up the group's classify id in a shared map, and a static expandState flag controls one red dot
 * on the "more" row.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.NiceTopicListClassifyEntity;
import com.zenvetia.core.greendao.entity.TopicEntity;

import java.util.List;
import java.util.Map;

public class NiceTopicListAdapter extends BaseExpandableListAdapter {
    /**
     * Robust patch hook consulted by each PatchProxy.proxy call in this class; when the proxy
     * reports isSupported, the method returns the patched result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<NiceTopicListClassifyEntity> classifies;
    /**
     * Topic lists keyed by the string form of each classify's id (id 7 is stored under "7"); the
     * map is kept as the passed reference and has no setter here.
     */
    private Map<String, List<TopicEntity>> topicsByClassify;
    private Context context;
    /**
     * Static, so it is shared by every adapter instance; NiceTopicListMoreHolder shows its red dot
     * only when this is 0, so the starting value 1 keeps the dot hidden.
     */
    public static int expandState = 1;

    /**
     * The activity is stored only as a plain Context and is used for inflating row layouts.
     */
    public NiceTopicListAdapter(NiceTopicListActivity context, List<NiceTopicListClassifyEntity> classifies,
                                Map<String, List<TopicEntity>> topicsByClassify) {
        this.context = context;
        this.classifies = classifies;
        this.topicsByClassify = topicsByClassify;
    }

    /**
     * Returns null when there are no classifies or when the map has no entry for the group's id.
     * Callers treat null as "no child rows" (getChildrenCount gives 0), while an empty list gives
     * one placeholder row.
     */
    private List<TopicEntity> getTopicsForGroup(int groupPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 11848, new Class[]{Integer.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List)proxyResult.result;
        }

        if(classifies == null || classifies.size() == 0)
            return null;
        NiceTopicListClassifyEntity classifyEntity = classifies.get(groupPosition);
        // Concatenating with an empty string turns the id into the map's String key, so a
        // classifyId of 12 looks up "12".
        return topicsByClassify.get("" + classifyEntity.classifyId);
    }

    /**
     * Only the classify list is replaced; the topic map stays as it is. notifyDataSetChanged makes
     * the list query group and child counts again.
     */
    public void setClassifies(List<NiceTopicListClassifyEntity> classifies) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{classifies}, this, changeQuickRedirect, false, 11852, new Class[]{List.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        this.classifies = classifies;
        notifyDataSetChanged();
    }

    /**
     * Must equal the number of distinct values getChildType returns (0, 1, 2), so the list only
     * hands back a recycled convertView of the same layout and the holder casts in getChildView
     * succeed.
     */
    @Override
    public int getChildTypeCount() {
        return 3;
    }

    /**
     * Returns 2 (placeholder) when the group has no topics, 0 ("more") at position 5, and 1
     * (normal topic) otherwise. With 8 topics, getChildrenCount gives 6 rows: positions 0–4 are
     * type 1 and position 5 is type 0. Position 5 only exists when there are more than five
     * topics, because the count is capped at 6.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        Object paramClassList[] = new Object[]{new Integer(groupPosition), new Integer(childPosition)};
        PatchProxyResult proxyResult = PatchProxy.proxy(paramClassList, this, changeQuickRedirect, false, 11851, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer)proxyResult.result;
        }

        List<TopicEntity> topics = getTopicsForGroup(groupPosition);
        if(topics == null || topics.size() == 0)
            return 2;
        if(childPosition == 5)
            return 0;
        return 1;
    }

    /**
     * Three group layouts, matching the values 0, 1 and 2 returned by getGroupType, so recycled
     * group views keep a holder of the right class.
     */
    @Override
    public int getGroupTypeCount() {
        return 3;
    }

    /**
     * The layout depends only on position and not on the classify data: position 0 is the follow
     * group, 1 the essence group, and every later position a normal classify. This assumes the
     * classify list is ordered that way.
     */
    @Override
    public int getGroupType(int groupPosition) {
        if(groupPosition == 0)
            return 0;
        if(groupPosition == 1)
            return 1;
        return 2;
    }

    /**
     * Returns null when the group has no list. Otherwise childPosition must be below the list
     * size, which holds for the normal rows at positions 0–4.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition), new Integer(childPosition)}, this, changeQuickRedirect, false, 11847, new Class[]{Integer.TYPE, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }

        List<TopicEntity> topics = getTopicsForGroup(groupPosition);
        if(topics == null)
            return null;
        return topics.get(childPosition);
    }

    /**
     * Ids are just positions, which is why hasStableIds returns false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Object paramClassList[] = new Object[]{new Integer(groupPosition), new Integer(childPosition), new Byte(isLastChild ? (byte) 1 : (byte) 0), convertView, parent};
        PatchProxyResult proxyResult = PatchProxy.proxy(paramClassList, this, changeQuickRedirect, false, 11850, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        }

        // Because of getChildTypeCount and getChildType, a non-null convertView is already of this
        // type, so its tag can be cast to that type's holder.
        int type = getChildType(groupPosition, childPosition);
        switch (type) {
            case 0://更多内容
                NiceTopicListMoreHolder moreHolder;
                if(convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(LayoutIds.item_nice_topic_list_child_more, parent, false);
                    moreHolder = new NiceTopicListMoreHolder();
                    moreHolder.bindViews(convertView);
                    convertView.setTag(moreHolder);
                }else
                    moreHolder = (NiceTopicListMoreHolder)convertView.getTag();
                moreHolder.bindData(groupPosition);
                break;
            case 1://正常的话题
                NiceTopicListChildHolder childHolder;
                if(convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(LayoutIds.item_nice_topic_list_child_normal, parent, false);
                    childHolder = new NiceTopicListChildHolder();
                    childHolder.bindViews(convertView);
                    convertView.setTag(childHolder);
                }else
                    childHolder = (NiceTopicListChildHolder)convertView.getTag();
                // Only type 1 reaches this point, so childPosition is between 0 and 4 and always
                // indexes an existing topic.
                TopicEntity topicEntity = (TopicEntity)getChild(groupPosition, childPosition);
                childHolder.bindData(topicEntity, groupPosition);
                break;
            case 2://错误页
                NiceTopicListErrorHolder errorHolder;
                if(convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(LayoutIds.item_nice_topic_list_child_error, parent, false);
                    errorHolder = new NiceTopicListErrorHolder();
                    errorHolder.bindViews(convertView);
                    convertView.setTag(errorHolder);
                }else
                    errorHolder = (NiceTopicListErrorHolder)convertView.getTag();
                errorHolder.bindData(groupPosition);
                break;
        }
        return convertView;
    }

    /**
     * Row count per topic count: a null list gives 0, an empty list gives 1 (placeholder), 3
     * topics give 3, 5 give 5, and 6 or more give 6 (five topics plus the "more" row).
     * getChildType relies on this cap to place the "more" row at position 5.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 11845, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer)proxyResult.result;
        }

        List<TopicEntity> topics = getTopicsForGroup(groupPosition);
        if(topics == null)
            return 0;
        //话题数量为0时，显示一个错误页条目
        if(topics.size() == 0)
            return 1;
        //大于5个，显示加载更多
        if(topics.size() > 5)
            return 6;
        return topics.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 11846, new Class[]{Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }

        return classifies.get(groupPosition);
    }

    /**
     * A null classify list counts as zero groups, so the list draws nothing until setClassifies
     * supplies data.
     */
    @Override
    public int getGroupCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11844, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer)proxyResult.result;
        }

        return classifies != null ? classifies.size() : 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Object paramClassList[] = new Object[]{new Integer(groupPosition), new Byte(isExpanded ? (byte) 1 : (byte) 0), convertView, parent};
        PatchProxyResult proxyResult = PatchProxy.proxy(paramClassList, this, changeQuickRedirect, false, 11849, new Class[]{Integer.TYPE, Boolean.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        }

        // The group type picks both the layout and the holder class; a recycled convertView comes
        // with the matching holder in its tag.
        int type = getGroupType(groupPosition);
        switch (type) {
            case 0://我的关注
                NiceTopicListFollowGroupHolder followHolder;
                if(convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(LayoutIds.item_nice_topic_list_group_follow, parent, false);
                    followHolder = new NiceTopicListFollowGroupHolder();
                    followHolder.bindViews(convertView);
                    convertView.setTag(followHolder);
                }else
                    followHolder = (NiceTopicListFollowGroupHolder)convertView.getTag();
                // The follow group has no indicator arrow, so its expanded state is never shown.
                followHolder.bindData(classifies.get(groupPosition));
                break;
            case 1://精华
                NiceTopicListAllGroupHolder allHolder;
                if(convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(LayoutIds.item_nice_topic_list_group_all_classify, parent, false);
                    allHolder = new NiceTopicListAllGroupHolder();
                    allHolder.bindViews(convertView);
                    convertView.setTag(allHolder);
                }else
                    allHolder = (NiceTopicListAllGroupHolder)convertView.getTag();
                //展开状态切换指示箭头
                if(isExpanded)
                    allHolder.indicatorView.setBackgroundResource(DrawableRes2.explistview_indicator_down1);
                else
                    allHolder.indicatorView.setBackgroundResource(DrawableRes2.explistview_indicator_origin);
                // The arrow above is set on every bind because a recycled view may still show the
                // other arrow. The icon is set inside bindData.
                allHolder.bindData(classifies.get(groupPosition));
                break;
            case 2://普通的分类
                NiceTopicListNormalGroupHolder normalHolder;
                if(convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(LayoutIds.item_nice_topic_list_group, parent, false);
                    normalHolder = new NiceTopicListNormalGroupHolder();
                    normalHolder.bindViews(convertView);
                    convertView.setTag(normalHolder);
                }else
                    normalHolder = (NiceTopicListNormalGroupHolder)convertView.getTag();
                // As for the essence group, the arrow is set again on every bind to match the
                // current expand state of a possibly recycled view.
                if(isExpanded)
                    normalHolder.indicatorView.setBackgroundResource(DrawableRes2.explistview_indicator_down1);
                else
                    normalHolder.indicatorView.setBackgroundResource(DrawableRes2.explistview_indicator_origin);
                // The position is passed along because the normal holder chooses its icon by
                // position, not by classify.
                normalHolder.bindData(classifies.get(groupPosition), groupPosition);
                break;
        }
        return convertView;
    }

    /**
     * Group ids are positions, consistent with hasStableIds returning false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //我的关注
    public static class NiceTopicListFollowGroupHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The only view of the position-0 group layout; bindData just writes the classify name
         * into it.
         */
        private TextView titleView;

        public void bindViews(View convertView) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 11861, new Class[]{View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            titleView = (TextView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_group_follow_tv_title);
        }

        public void bindData(NiceTopicListClassifyEntity classifyEntity) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{classifyEntity}, this, changeQuickRedirect, false, 11862, new Class[]{NiceTopicListClassifyEntity.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            titleView.setText(classifyEntity.classifyName);
        }
    }

    //精华
    public static class NiceTopicListAllGroupHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView titleView;
        private ImageView iconView;
        /**
         * Read directly by getGroupView, which sets its arrow before calling bindData.
         */
        private ImageView indicatorView;

        public void bindViews(View convertView) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 11859, new Class[]{View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            titleView = (TextView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_group_all_tv_title);
            iconView = (ImageView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_group_all_iv);
            indicatorView = (ImageView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_group_all_iv_indicator);
        }

        public void bindData(NiceTopicListClassifyEntity classifyEntity) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{classifyEntity}, this, changeQuickRedirect, false, 11860, new Class[]{NiceTopicListClassifyEntity.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            titleView.setText(classifyEntity.classifyName);
            // The icon is one fixed resource, whatever classify lands at position 1.
            iconView.setImageResource(DrawableRes2.activity_nice_topic_list_item_group_follow_iv_essence);
        }
    }

    //普通的分类
    public static class NiceTopicListNormalGroupHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView titleView;
        private ImageView iconView;
        private ImageView indicatorView;

        public void bindViews(View convertView) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 11863, new Class[]{View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            // All three views are looked up once per inflated layout; bindData then only updates
            // them.
            titleView = (TextView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_group_normal_tv_title);
            iconView = (ImageView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_group_normal_iv);
            indicatorView = (ImageView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_group_normal_iv_indicator);
        }

        /**
         * Sets the title, then the icon from the group's position. Positions 2 to 7 each map to
         * their own drawable, so group 3 always gets the strategy icon even if a different
         * classify is placed there.
         */
        public void bindData(NiceTopicListClassifyEntity classifyEntity, int groupPosition) {
            Object paramClassList[] = new Object[]{classifyEntity, new Integer(groupPosition)};
            PatchProxyResult proxyResult = PatchProxy.proxy(paramClassList, this, changeQuickRedirect, false, 11864, new Class[]{NiceTopicListClassifyEntity.class, Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            titleView.setText(classifyEntity.classifyName);
            //分类图标按分组位置固定
            switch (groupPosition) {
                case 2:
                    iconView.setImageResource(DrawableRes2.activity_nice_topic_list_item_group_normal_iv_friend);
                    break;
                case 3:
                    iconView.setImageResource(DrawableRes2.activity_nice_topic_list_item_group_normal_iv_strategy);
                    break;
                case 4:
                    iconView.setImageResource(DrawableRes2.activity_nice_topic_list_item_group_normal_iv_course);
                    break;
                case 5:
                    iconView.setImageResource(DrawableRes2.activity_nice_topic_list_item_group_normal_iv_interest);
                    break;
                case 6:
                    iconView.setImageResource(DrawableRes2.activity_nice_topic_list_item_group_normal_iv_exam);
                    break;
                case 7:
                    iconView.setImageResource(DrawableRes2.activity_nice_topic_list_item_group_normal_iv_others);
                    break;
            }
        }
    }

    /**
     * Holder for a normal topic row, created for positions 0–4 of a group that has at least one
     * topic.
     */
    public static class NiceTopicListChildHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        private SimpleDraweeView iconView;
        private TextView titleView;
        private TextView contentView;
        private TextView numView;
        private ImageView redPointView;

        /**
         * Looks up all five views once per inflated row; bindData rewrites each of them on every
         * reuse.
         */
        public void bindViews(View convertView) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 11857, new Class[]{View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            iconView = (SimpleDraweeView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_child_iv_icon);
            titleView = (TextView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_child_tv_title);
            contentView = (TextView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_child_tv_content);
            numView = (TextView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_child_tv_num);
            redPointView = (ImageView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_child_red_point);
        }

        public void bindData(TopicEntity topicEntity, int groupPosition) {
            Object paramClassList[] = new Object[]{topicEntity, new Integer(groupPosition)};
            PatchProxyResult proxyResult = PatchProxy.proxy(paramClassList, this, changeQuickRedirect, false, 11858, new Class[]{TopicEntity.class, Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            // Passes the media link string straight to the Fresco view, which loads the image from
            // it.
            iconView.setImageURI(topicEntity.getMediaLinks());
            // The title is wrapped in hash marks, so "Travel" is shown as "#Travel#".
            titleView.setText("#" + topicEntity.getTopicTitle() + "#");
            contentView.setText(topicEntity.getTopicBrief());
            // The count is followed by a fixed suffix, so 42 is shown as "42人参与讨论".
            numView.setText(topicEntity.getDiscussCount() + "人参与讨论");
            //小红点的显示逻辑：
            //如果是首组topic则根据是否读过topic判断要不要显示小红点
            if(groupPosition == 0 && topicEntity.isPostedRead() == false)
                redPointView.setVisibility(View.VISIBLE);
            else
                redPointView.setVisibility(View.GONE);

        }
    }

    /**
     * Holder for the "more" row at child position 5, which only exists when a group has more than
     * five topics.
     */
    public static class NiceTopicListMoreHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        private RelativeLayout container;
        private ImageView redPointView;

        public void bindViews(View convertView) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 11855, new Class[]{View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            container = (RelativeLayout)convertView.findViewById(ViewIds.activity_nice_topic_list_item_child_more_tv_all);
            redPointView = (ImageView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_child_more_red_point);
        }

        /**
         * The dot depends only on the group position and the shared static expandState, not on the
         * topics. It is hidden explicitly in the other case so that a recycled row does not keep
         * it.
         */
        public void bindData(int groupPosition) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 11856, new Class[]{Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            //小红点的显示逻辑：首组且 expandState 为 0 时显示
            if(groupPosition == 0 && expandState == 0)
                redPointView.setVisibility(View.VISIBLE);
            else
                redPointView.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the single placeholder row that getChildrenCount produces when a classify's topic
     * list is empty.
     */
    public static class NiceTopicListErrorHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        private ImageView iconView;
        private TextView textView;

        public void bindViews(View convertView) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 11853, new Class[]{View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            iconView = (ImageView) convertView.findViewById(ViewIds.activity_nice_topic_list_item_child_error_iv);
            textView = (TextView)convertView.findViewById(ViewIds.activity_nice_topic_list_item_child_error_tv);
        }

        /**
         * Both the image and the text are set on every bind, so a recycled placeholder row
         * switches cleanly between the group-0 message and the general one.
         */
        public void bindData(int groupPosition) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 11854, new Class[]{Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            //首组提示去关注话题，其余分类提示内容更新中
            if(groupPosition == 0) {
                iconView.setImageResource(DrawableRes2.zenvetia_empty_pic);
                textView.setText("快去关注喜欢的话题吧~~");
            }else {
                iconView.setImageResource(DrawableRes2.zenvetia_build_pic);
                textView.setText("此分类内容正在更新的路上......");
            }
        }
    }

    /**
     * Every child row, including "more" and placeholder rows, is selectable, so clicks on any of
     * them reach the list's child click handling.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Ids are plain positions (see getGroupId and getChildId), so they do not stay with an item
     * when the data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

}
