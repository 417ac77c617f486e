/*
 * Lets the user pick a topic and hands it back to the caller as an activity result. Each onStart
 * requests the topic list for the current user, parses resultList into TopicEntity items and puts
 * them in the adapter. A row tap logs the choice, returns the topic with RESULT_OK and closes the
 * screen. The footer always shows its end state.
 */
package com.zenvetia.bbs.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.AnalyticsSender;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/bbs/choosetopic")
public class TopicsChooseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListView listView;
    private TopicChooseAdapter adapter;
    private ArrayList<TopicEntity> topics;
    private RelativeLayout emptyView;

    private void loadTopics() {
        // Requests page 1 with a page size of 1000, so up to 1000 topics arrive in a single
        // request.
        Http.newJsonBuilder()
                .url(ApiUrls.TOPIC_LIST)
                .addIntParam("pageNo", 1)
                .addIntParam("pageSize", 1000)
                .addParam("userId", UserPrefs.getCurrentUserId(this))
                .tag(this)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response, or a missing or malformed resultList array, leaves the
                        // current list and adapter unchanged.
                        if (response == null) {
                            return;
                        }
                        try {
                            ArrayList<TopicEntity> topics = TopicEntity.parseJsonArray(response.getJSONArray("resultList"));
                            showTopics(topics);
                        } catch (JSONException e) {
                        }
                    }
                });
    }

    private void showTopics(ArrayList<TopicEntity> topics) {
        // The field is replaced rather than filled, so onItemClick indexes the same list the
        // adapter was given.
        this.topics = topics;
        if (adapter == null) {
            // The adapter is created and attached on the first result only. Later loads, such as
            // the one on each onStart, reuse it.
            adapter = new TopicChooseAdapter(this);
            adapter.setItems(this.topics);
            listView.setAdapter(adapter);
        } else {
            adapter.setItems(this.topics);
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        listView = findViewById(ViewIds.fragment_topics_choose_listview);
        emptyView = findViewById(ViewIds.fragment_topics_choose_rl_empty);
        TopicListFooterView footerView = new TopicListFooterView(this);
        // The footer is fixed in its end state and added before any adapter is set.
        footerView.showEnd();
        listView.addFooterView(footerView);
        // The ListView shows emptyView while it has no adapter or its adapter is empty, which
        // covers the time before the first response.
        listView.setEmptyView(emptyView);
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();
        findViewById(ViewIds.toolbar_bbs_iv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and initViews runs after it so the list and
        // empty views can be found.
        setContentView(LayoutIds.fragment_topics_choose);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Topics are requested again each time the screen starts, including on return from another
        // screen.
        loadTopics();
        listView.setOnItemClickListener(this);
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutIds.toolbar_topic_choose;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // topics没有值直接返回
        if (topics == null) {
            return;
        }
        // 如果选择出界，直接返回
        if (position >= topics.size()) {
            return;
        }
        AnalyticsSender.logActionWithCode(this,
                "choosetopic",
                "addtopicpage",
                topics.get(position).getTopicId());
        Intent intent = new Intent();
        intent.putExtra("topic", topics.get(position));
        // The chosen TopicEntity goes back to the caller under the extra key topic, with
        // RESULT_OK, before the screen closes.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }
}
