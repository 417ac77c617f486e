/*
 * Lets the user pick a subject in two steps, using one endpoint that answers with packages when
 * operateFlag is 1 and with a package's subjects when it is 2. loadPackages runs first. With more
 * than one package it fills the shared adapter with package rows; with exactly one it goes
 * straight to loadSubjects for that package. Choosing a subject ends in returnSubject, which here
 * hands the subject back to the caller and closes the screen. The packages list and packageMode
 * are kept so that back from the subject rows can rebuild the package rows without a new request.
 * Any null or empty response shows the empty view, and arriving rows hide it.
 */
package com.zenvetia.message.ui.learngroup.choose;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.widget.IMGuideDialog;

import app.net.callback.JSONObjectCallback;

import http.Http;

import java.util.List;

import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import app.project.SecProjectInfo;

/**
 * Registered under its own route so it can be opened by path; the subclass below reuses this flow
 * under a different route.
 */
@Route(path = "/message/LearnGroupClassChooseActivity")
public class LearnGroupClassChooseActivity extends BaseActivity implements LearnGroupClassChooseAdapter.OnChooseListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView titleView;
    private RecyclerView recyclerView;
    private LearnGroupClassChooseAdapter adapter;
    /**
     * Last parsed package list, kept so onBackPressed can show the packages again without asking
     * the server.
     */
    private List<SecProjectInfo> packages;
    /**
     * True when the package step was shown (more than one package). It is false after a single
     * package was skipped, so back leaves the screen instead of returning to a one-row package
     * list.
     */
    private boolean packageMode = true;

    /**
     * Sets the package title, then requests the package list; the response decides whether the
     * package rows or the subject rows are shown.
     */
    private void loadPackages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37059, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleView.setText("选择项目");
        Http.newJsonBuilder().url(ApiUrls.GET_PACKAGE_SUBJECT_LIST).addParam("userId", UserPrefs.getCurrentUserId(this)).addParam("operateFlag", "1").build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37069, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                // Only the empty view is shown here; the adapter keeps whatever rows it already
                // had.
                LearnGroupClassChooseActivity.this.showEmptyView();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 37068, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body, a missing packageList and an empty packageList all go through
                // onError, so the same empty-view path covers each of them.
                if (response == null) {
                    onError(null, null, id);
                    return;
                }
                JSONArray list = response.optJSONArray("packageList");
                if (list == null || list.length() == 0) {
                    onError(null, null, id);
                    return;
                }
                LearnGroupClassChooseActivity.this.packages = SecProjectInfo.parseProjects(list);
                // Example: two packages give packageMode true and two package rows; one package
                // gives packageMode false and an immediate subject request with that package's id.
                if (LearnGroupClassChooseActivity.this.packages.size() > 1) {
                    LearnGroupClassChooseActivity.this.packageMode = true;
                    LearnGroupClassChooseActivity.this.adapter.setPackages(LearnGroupClassChooseActivity.this.packages);
                    LearnGroupClassChooseActivity.this.hideEmptyView();
                } else {
                    LearnGroupClassChooseActivity.this.packageMode = false;
                    LearnGroupClassChooseActivity.this.loadSubjects(LearnGroupClassChooseActivity.this.packages.get(0).getPackageId());
                }
            }
        });
    }

    private void loadSubjects(int packageId) {
        if (PatchProxy.proxy(new Object[]{new Integer(packageId)}, this, changeQuickRedirect, false, 37060, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The title switches before the request, so it already reads as the subject step while
        // loading or after a failure.
        titleView.setText("选择科目");
        Http.newJsonBuilder().url(ApiUrls.GET_PACKAGE_SUBJECT_LIST).addParam("userId", UserPrefs.getCurrentUserId(this)).addIntParam("operateFlag", 2).addIntParam("packageId", packageId).build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37071, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                // Passing null empties the subject list and switches the adapter to subject mode,
                // so no stale rows remain behind the empty view and back still returns to the
                // packages when packageMode is set.
                LearnGroupClassChooseActivity.this.adapter.setSubjects(null);
                LearnGroupClassChooseActivity.this.showEmptyView();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 37070, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ((TextView) LearnGroupClassChooseActivity.this.findViewById(IdRes2.title)).setText("选择科目");
                if (response == null) {
                    onError(null, null, id);
                    return;
                }
                JSONArray list = response.optJSONArray("subjectList");
                if (list == null || list.length() == 0) {
                    onError(null, null, id);
                    return;
                }
                // listFromJson returns null only for an empty array, and that case has already
                // gone to onError above.
                List<SubjectModule> subjects = SubjectModule.listFromJson(list);
                // setSubjects copies the rows into the adapter and flips it to subject mode, which
                // onBackPressed then checks.
                LearnGroupClassChooseActivity.this.adapter.setSubjects(subjects);
                LearnGroupClassChooseActivity.this.hideEmptyView();
            }
        });
    }

    private void onBackClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37067, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBackPressed();
    }

    /**
     * The preference is cleared before the dialog is shown, so the guide appears at most once even
     * if showing it throws.
     */
    private void showGuideDialogIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37058, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // the group guide is shown only once
        if (UserPrefs.isShowGroupV8Guide(this)) {
            UserPrefs.setShowGroupV8Guide(this, false);
            // The guide is built from a single drawable resource.
            DialogFragment dialog = IMGuideDialog.newInstance(new int[]{DrawableRes2.ic_guide_group_v8});
            try {
                dialog.show(getFragmentManager(), "group-v8-GuideDialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void hideEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37062, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.findViewById(IdRes2.l_empty).setVisibility(View.GONE);
    }

    private void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.findViewById(IdRes2.l_empty).setVisibility(View.VISIBLE);
    }

    /**
     * Called by the adapter when a package row is tapped; it moves to the subject step for that
     * package.
     */
    @Override
    public void onPackageSelected(SecProjectInfo projectInfo) {
        if (PatchProxy.proxy(new Object[]{projectInfo}, this, changeQuickRedirect, false, 37063, new Class[]{SecProjectInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        loadSubjects(projectInfo.getPackageId());
    }

    @Override
    public void onSubjectSelected(SubjectModule subject) {
        if (PatchProxy.proxy(new Object[]{subject}, this, changeQuickRedirect, false, 37064, new Class[]{SubjectModule.class}, Void.TYPE).isSupported) {
            return;
        }
        returnSubject(subject);
    }

    /**
     * Public so a subclass can replace what happens with the chosen subject. This version puts it
     * in the result under "subject" with RESULT_OK and finishes.
     */
    public void returnSubject(SubjectModule subject) {
        if (PatchProxy.proxy(new Object[]{subject}, this, changeQuickRedirect, false, 37065, new Class[]{SubjectModule.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("subject", subject);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37066, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Back from the subject rows restores the package rows only when the package step was
        // really shown. Example: with one package, packageMode is false, so back closes the
        // screen; with three, back while in subject mode redraws the three packages.
        if (packageMode && adapter != null && adapter.getMode() == 1) {
            adapter.setPackages(packages);
            hideEmptyView();
            ((TextView) findViewById(IdRes2.title)).setText("选择项目");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Views and the adapter are set up before loadPackages, because its callbacks write to
     * titleView and the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37057, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_learn_group_class_choose);
        // The on-screen back arrow goes through onBackPressed, so it follows the same
        // package/subject back logic as the system back key.
        findViewById(IdRes2.back).setOnClickListener(this::onBackClicked);
        titleView = (TextView) findViewById(IdRes2.title);
        recyclerView = (RecyclerView) findViewById(IdRes2.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LearnGroupClassChooseAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        loadPackages();
        showGuideDialogIfNeeded();
    }
}
