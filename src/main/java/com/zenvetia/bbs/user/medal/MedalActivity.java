/*
 * Screen that lists a user's medals. onCreate reads the user id from the intent, sets up the
 * RecyclerView with a MedalAdapter, and starts loadMedals. loadMedals posts the user id to the
 * medal-list endpoint, parses the medalList array with Gson, and gives the list to the adapter. A
 * result for request code 1 runs the same load again, so the list shown follows the server after
 * the user comes back.
 */
package com.zenvetia.bbs.user.medal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.MineMedalEntity;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All medals of a user in three rows, owned ones in colour. A medal opens its detail; coming back
 * from it reloads the list, since the medals shown on the profile may have changed.
 */
public class MedalActivity extends BaseActivity {

    RecyclerView medalList;
    private MedalAdapter adapter;
    private String userId;

    /**
     * Builds the launch intent and puts the user id under the "userId" key that onCreate reads.
     */
    public static Intent newIntent(Context context, String userId) {
        Intent intent = new Intent(context, MedalActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    /**
     * Gives the same intent as newIntent.
     */
    public static Intent createIntent(Context context, String userId) {
        return newIntent(context, userId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate and before ButterKnife.bind, so the views exist
        // when they are bound.
        setContentView(LayoutIds.activity_medal);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setActionBarTitle("勋章");
        // A missing extra gives null, and that null is sent as the userId parameter.
        userId = getIntent().getStringExtra("userId");
        adapter = new MedalAdapter(this, userId);
        medalList.setLayoutManager(new LinearLayoutManager(this));
        medalList.setAdapter(adapter);
        loadMedals();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any resultCode counts, including a cancelled return, so coming back always reloads the
        // list.
        if (requestCode == 1) {
            loadMedals();
        }
    }

    /**
     * Reloads the medals from the server. There is no guard for a load already running, so two
     * quick calls send two requests, and the last one to answer sets the list.
     */
    private void loadMedals() {
        ZenvetiaOkHttp.post().url("mobile_um/personal_homepage/getUserMedalList")
                .putParams("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response or a missing "medalList" array leaves the adapter's
                        // current list as it is.
                        JSONArray array = response == null ? null : response.optJSONArray("medalList");
                        if (array == null) {
                            return;
                        }
                        // Gson turns the array's JSON text into a list of MineMedalEntity through
                        // a TypeToken.
                        List<MineMedalEntity> list = new Gson().fromJson(array.toString(),
                                new TypeToken<List<MineMedalEntity>>() {
                                }.getType());
                        // The parsed list replaces what the adapter was showing.
                        adapter.setMedals(list);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are passed to the base callback, and the list keeps its previous
                        // content.
                        super.onError(call, e, id);
                    }
                });
    }
}
