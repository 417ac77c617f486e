/*
 * Shows the gifts a teacher has received in a four-column grid, with a header link to the ranking
 * and a bottom button for sending a gift. onCreate binds the views with ButterKnife, builds the
 * title bar and the grid, and then requests the list. The response goes to GiftListCallback, which
 * is handed this activity. The userId field comes from the launch intent and keys both the gift
 * request and the send-gift route.
 */
package com.zenvetia.bbs.user.gift;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.net.http.HttpRequestBuilder;
import com.zenvetia.core.net.http.HttpRequestFactory;
import com.zenvetia.core.ui.base.BaseActivity;

/**
 * Opened through the ARouter path /gift/list, with the teacher passed as an int extra named
 * userId.
 */
@Route(path = "/gift/list")
public class TeacherGiftActivity extends BaseActivity {
    RecyclerView list;

    @Autowired
    public int userId;

    TeacherGiftAdapter adapter;

    private Context context;

    /**
     * Sends userId as an integer parameter and passes the activity as the request context.
     */
    private void loadGiftList() {
        HttpRequestBuilder builder = HttpRequestFactory.newRequest();
        builder.setUrl("mobile_um/gift_system/getGiftByUserId");
        builder.addIntParam("userId", userId);
        builder.setContext(context);
        // onCreate calls this after initList, so the adapter already exists before any response
        // can arrive.
        builder.build().execute(new GiftListCallback(this));
    }

    private void initTitleBar() {
        TextView title = customActionBar.findViewById(ViewIds.actionbarTitle);
        title.setText("礼物列表");

        // The right-hand header text, hidden by default here, becomes the entry point to the
        // ranking screen through OpenRankListener.
        TextView text = customActionBar.findViewById(ViewIds.headerRightText);
        text.setVisibility(View.VISIBLE);
        text.setText("排行榜");
        text.setOnClickListener(new OpenRankListener(this));
    }

    private void initList() {
        adapter = new TeacherGiftAdapter(this);
        // Lays the gift items out four per row.
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.setAdapter(adapter);
    }

    public void sendGift() {
        // The int userId is converted to a String because the send route receives it as a String
        // extra under the key teacherId.
        ARouter.getInstance().build("/gift/send").withString("teacherId",String.valueOf(userId)).navigation();
    }

    /**
     * Only the bottom button acts; any other view id that reaches this method is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.bottom_btn) {
            sendGift();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up the list view
        // in it; initList would otherwise find list null.
        setContentView(LayoutIds.activity_teacher_gift);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        context = this;

        // The order matters: the grid and its adapter are set up before loadGiftList starts the
        // request.
        initTitleBar();
        initList();
        loadGiftList();
    }
}
