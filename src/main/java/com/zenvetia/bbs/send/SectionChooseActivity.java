/*
 * Lets the user pick one section and hands it back to the calling screen. onCreate binds the
 * layout, builds the view model, wires SectionAdapter to it, seeds the current choice from
 * initialAlbum and starts two server requests whose JSON arrays are parsed into the view model's
 * observable lists. Picking an entry returns it as the "album" extra with RESULT_OK, while the
 * back button closes with no result.
 */
package com.zenvetia.bbs.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityChooseSectionBinding;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.daoutils.ConcernedAlbumsEntityUtil;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONArrayCallback;

import okhttp3.Call;

import org.json.JSONArray;

@Route(path = "/bbs/SectionChooseActivity")
public class SectionChooseActivity extends BaseActivity {

    /**
     * Set from the "currAlbum" extra; null when the caller sent none, in which case currAlbum
     * stays empty.
     */
    @Autowired
    ConcernedAlbumsEntity initialAlbum;   //初始的专业板块

    private ActivityChooseSectionBinding binding;
    private ViewModel viewModel;
    private SectionAdapter adapter;

    @Override
    public void initActionbarView(View view) {
        view.findViewById(ViewIds.toolbar_choose_section_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult here, so the caller receives RESULT_CANCELED with no data.
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_choose_section);
        viewModel = new ViewModel(this);

        super.onCreate(savedInstanceState);
        adapter = new SectionAdapter(this, viewModel);
        // The chosen entry goes back under the extra key "album" as the same Parcelable type read
        // from "currAlbum", and then the screen closes.
        adapter.setOnAlbumChooseListener(new SectionAdapter.OnAlbumChooseListener() {
            @Override
            public void onAlbumChosen(ConcernedAlbumsEntity chosenOne) {
                Intent intent = new Intent();
                intent.putExtra("album", chosenOne);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        if (initialAlbum != null)
            viewModel.currAlbum.set(initialAlbum);
        // Only starts the requests; both lists fill later in their callbacks, after onCreate has
        // returned.
        viewModel.refreshData();
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutIds.toolbar_choose_section;
    }

    /**
     * State shared with SectionAdapter: the selected section plus the followed-section and
     * all-section lists.
     */
    public class ViewModel implements IViewModel {
        public ObservableField<ConcernedAlbumsEntity> currAlbum = new ObservableField<>();
        public ObservableArrayList<ConcernedAlbumsEntity> focusAlbums = new ObservableArrayList<>();
        public ObservableArrayList<ConcernedAlbumsEntity> allColleges = new ObservableArrayList<>();

        private Context context;

        public ViewModel(Context context) {
            // Keeps the application context, which both requests use for the user id and for
            // withContext.
            this.context = context.getApplicationContext();
        }

        /**
         * The two requests run independently and may answer in either order; neither list is
         * cleared first, so a second call appends the server results again.
         */
        public void refreshData() {
            getMySubjects();
            getAllSections();
        }

        //请求关注专栏
        public void getMySubjects() {
            // Sends the stored user id to mySubjectsUrl and appends the parsed entries to
            // focusAlbums.
            Http.newJsonBuilder()
                    .url(ApiUrls.mySubjectsUrl)
                    .putParams("userId", UserPrefs.getUserId(context))
                    .withContext(context)
                    .build()
                    .execute(new JSONArrayCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures are only logged; focusAlbums keeps whatever it already
                            // held.
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(JSONArray response, int id) {
                            // A null array leaves the list untouched.
                            if (response == null) return;
                            // A single addAll lets the list's observers see the whole batch as one
                            // range insertion.
                            focusAlbums.addAll(ConcernedAlbumsEntityUtil.parseFromJsonArray(response));
                        }
                    });
        }

        /**
         * Same request shape as getMySubjects, but against allSectionsUrl, and it fills
         * allColleges.
         */
        public void getAllSections() {
            Http.newJsonBuilder()
                    .url(ApiUrls.allSectionsUrl)
                    .putParams("userId", UserPrefs.getUserId(context))
                    .withContext(context)
                    .build()
                    .execute(new JSONArrayCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(JSONArray response, int id) {
                            if (response == null) return;
                            allColleges.addAll(ConcernedAlbumsEntityUtil.parseFromJsonArray(response));
                        }
                    });
        }
    }
}
