/*
 * Shows the user's welfare announcements in a vertical list and opens the target of a tapped item.
 * onCreate inflates the layout, sets the action bar title and requests the list from the server
 * with the current user id. The response either reveals the empty view or is parsed into entities
 * that are handed to WelfareAdapter. The adapter calls back into onWelfareClick, which this
 * activity receives by implementing WelfareItemListener. That method routes by link type to a
 * post, an album or a web page.
 */
package com.zenvetia.app.ui.main;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityWelfareBinding;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.greendao.entity.WelfareInfoEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.DensityUtils;

import http.Http;
import app.net.callback.JSONArrayCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

import router.Router;

/**
 * Must implement WelfareItemListener, because WelfareAdapter casts the context it is given to that
 * interface.
 */
public class WelfareActivity extends BaseActivity implements WelfareAdapter.WelfareItemListener {
    private static final String TAG = "WelfareActivity";
    private ActivityWelfareBinding binding;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If PatchProxy takes the call, none of the setup below runs, including super.onCreate.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5206, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityWelfareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        init();
        // The list is filled only from the callback's onResponse, not here.
        loadWelfareInfo();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5207, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((TextView) customActionBar.findViewById(R.id.actionbarTitle)).setText(getString(R.string.welfare_title));
    }

    private void loadWelfareInfo() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5208, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requests announcements of type WELFARE for the user id stored in UserPrefs; the callback
        // receives the body as a JSON array.
        Http.newJsonBuilder()
                .url(ApiUrls.WELFARE_INFO)
                .withContext(this)
                .putParams("userId", UserPrefs.getCurrentUserId(this))
                .putParams("annType", "WELFARE")
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray result, int id) {
                        if (PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 5211, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null array and an empty array both show the empty view, and in that
                        // case the list never gets an adapter.
                        if (result == null || result.length() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            // Only a non-empty array is parsed, so showWelfareList always receives
                            // parsed server data.
                            List<WelfareInfoEntity> items = WelfareInfoEntity.parseJSONArray(result);
                            showWelfareList(items);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 5212, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Errors get the callback base class's handling only; the empty view is
                        // not shown on this path.
                        super.onError(call, e, id);
                    }
                });

    }

    private void showWelfareList(List<WelfareInfoEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 5209, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout manager, spacing and adapter are set up together here, once a successful
        // response has arrived.
        binding.list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 5213, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every item gets 10dp below it, and only adapter position 0 also gets 10dp above.
                // The list therefore has 10dp at the top, between items and after the last one; at
                // density 3 each gap is 30px.
                outRect.bottom = (int) DensityUtils.dipToPx(WelfareActivity.this, 10.0F);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) DensityUtils.dipToPx(WelfareActivity.this, 10.0F);
                }
            }
        });
        // Passing this also supplies the click listener, because the adapter casts its context to
        // WelfareItemListener.
        binding.list.setAdapter(new WelfareAdapter(this, items));


    }

    @Override
    public void onWelfareClick(WelfareInfoEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 5210, new Class[]{WelfareInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stays null for link types 1 and 2, which navigate through Router themselves, and for any
        // unknown type, so only type 3 reaches startActivity.
        Intent intent = null;
        try {
            if (entity.getLinkType() == 1) {//帖子
                // For types 1 and 2 the link address must hold a numeric id; anything else throws
                // NumberFormatException, which the catch below handles.
                int postMasterId = Integer.parseInt(entity.getLinkAddress());
                Router.getInstance().build("/bbs/postdetail")
                        .withInt("postMasterId", postMasterId)
                        .navigation();
            } else if (entity.getLinkType() == 2) {//专辑
                int albumId = Integer.parseInt(entity.getLinkAddress());
                Router.getInstance().build("/bbs/section")
                        .withInt("albumId", albumId)
                        .withInt("childAlbumId", 0)
                        .navigation();
            } else if (entity.getLinkType() == 3) {//url
                // The WELFARE tag tells the web screen which kind of link it is opening.
                intent = ZenvetiaWebActivity.createIntentWithUrlType(this, entity.getLinkAddress(), "WELFARE");
            }
            if (intent == null) return;
            startActivity(intent);
        } catch (Exception e) {
            // Any exception inside the try, whether from parsing the id or from starting an
            // activity, is logged as a warning and the tap does nothing further.
            Log.w(TAG, "Cannot open welfare link", e);
        }

    }
}
