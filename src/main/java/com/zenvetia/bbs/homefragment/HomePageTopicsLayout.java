/*
 * Shows a homepage block of up to five topics under a title, and hides the block when there are
 * none. The constructors chain to the three-argument one, which calls init. init inflates the
 * layout into this frame, wires the title to open the topic list screen and at once requests the
 * first page of topics. The response replaces the topics list, and refreshTopics then shows or
 * hides the title and scroll view and hands the list to TopicsListView.
 */
package com.zenvetia.bbs.homefragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.topic.NiceTopicListActivity;
import com.zenvetia.bbs.topic.TopicsListView;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePageTopicsLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TopicsListView topicsListView;
    private TextView titleView;
    private HorizontalScrollView scrollView;
    private View rootView;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty, so the block stays hidden until a response fills it; onResponse replaces the
     * list rather than adding to it.
     */
    private List<TopicEntity> topics = new ArrayList<>();

    public HomePageTopicsLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * A null or empty list hides the title and scroller without calling setTopicList, so the list
     * view keeps whatever it last held.
     */
    private void refreshTopics() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10007, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.topics != null && this.topics.size() > 0) {
            this.titleView.setVisibility(View.VISIBLE);
            this.scrollView.setVisibility(View.VISIBLE);
            this.topicsListView.setTopicList(this.topics);
        } else {
            this.titleView.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);
        }
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10005, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Inflated with no parent so it can be added below with addView; with a null parent the
        // root element's layout_ attributes from the XML are not applied.
        this.rootView = this.inflater.inflate(LayoutIds.layout_homepage_topics, null);
        this.topicsListView = this.rootView.findViewById(ViewIds.layout_homepage_topics_listview);
        this.titleView = this.rootView.findViewById(ViewIds.layout_homepage_topics_tv_title);
        this.scrollView = this.rootView.findViewById(ViewIds.layout_homepage_topics_scrollview);
        this.titleView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10008, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Logs the click, then opens NiceTopicListActivity using the context passed to
                // init.
                UserActionLogger.logActionWithCode(context, "clickmoretopic1", "homepage", -1);
                context.startActivity(NiceTopicListActivity.getStartIntent(context));
            }
        });
        addView(this.rootView);
        // The request starts during construction, so each new instance fetches topics once on its
        // own.
        getTopicList();
    }

    public void getTopicList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks for page 1 with a page size of 5, sending the current user id and device info.
        Http.newJsonBuilder().url(ApiUrls.TOPIC_LIST_URL).putInt("pageNo", 1).putInt("pageSize", 5).putJson("userId", UserPrefs.getCurrentUserId(this.context)).addDeviceInfo(this.context).build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int arg1) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(arg1)}, this, changeQuickRedirect, false, 10009, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response != null) {
                    try {
                        // A missing resultList throws JSONException, which is printed, and the
                        // previous topics stay unchanged.
                        JSONArray topicList = response.getJSONArray("resultList");
                        HomePageTopicsLayout.this.topics = TopicEntity.parseJsonArray(topicList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAfter(int arg0) {
                if (PatchProxy.proxy(new Object[]{new Integer(arg0)}, this, changeQuickRedirect, false, 10010, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAfter(arg0);
                // The visibility update runs in onAfter instead of onResponse, so it also follows
                // a reply that failed to parse and uses whatever topics holds at that point.
                HomePageTopicsLayout.this.refreshTopics();
            }
        });
    }

    public HomePageTopicsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageTopicsLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
