/*
 * Loads the current user's welfare records from getWelfareRecord as soon as the fragment's view is
 * created and shows them in a vertical RecyclerView. An item decoration spaces the items. Item
 * clicks reported by MyWelfareListAdapter come back through this fragment's listener methods,
 * which open either a forum post or a free course through the router. Failures are left to
 * JSONObjectCallback's default onError.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.databinding.FragmentWelfareListBinding;
import com.zenvetia.core.greendao.entity.MyWelfareEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import http.Http;
import app.net.callback.JSONObjectCallback;
import router.Router;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 福利列表
 */
@Deprecated
public class WelfareListFragment extends Fragment implements MyWelfareListAdapter.OnWelfareClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Host activity from onAttach. It supplies the context for the user id, the layout manager,
     * the dp conversion and the adapter.
     */
    private MyWelfareActivity activity;
    private FragmentWelfareListBinding binding;

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6235, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        if (context instanceof MyWelfareActivity) {
            activity = (MyWelfareActivity) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 6236, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // Casts without a check. The platform onAttach(Context) above also reaches this overload,
        // so the host must be a MyWelfareActivity.
        this.activity = (MyWelfareActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,container,savedInstanceState}, this, changeQuickRedirect, false, 6237, new Class[]{LayoutInflater.class,ViewGroup.class,Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        binding = FragmentWelfareListBinding.inflate(LayoutInflater.from(getActivity()),container,false);
        // The list is fetched again each time onCreateView runs.
        loadWelfareList();
        return binding.getRoot();
    }

    private void loadWelfareList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6238, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_uc/welfare/getWelfareRecord")
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6242, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null response or a missing activities array leaves the RecyclerView
                        // without an adapter.
                        if (response == null) return;
                        try {
                            JSONArray activities = response.getJSONArray("activities");
                            List<MyWelfareEntity> welfareEntities = MyWelfareEntity.parseJSONArray(activities);
                            showWelfareList(welfareEntities);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6243, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Defers entirely to JSONObjectCallback's own onError; this fragment shows
                        // nothing extra.
                        super.onError(call, e, id);
                    }
                });
    }

    private void showWelfareList(List<MyWelfareEntity> welfareEntities) {
        if (PatchProxy.proxy(new Object[]{welfareEntities}, this, changeQuickRedirect, false, 6239, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout manager, decoration and adapter are all attached here, after the data
        // arrives, not in onCreateView.
        binding.welfareList.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        binding.welfareList.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 6244, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every item gets a bottom gap of dpToPx(10), and adapter position 0 also gets the
                // same top gap. The list therefore has one equal gap above the first item and
                // after each item.
                outRect.bottom = (int) DensityUtils.dpToPx(activity,10.0F);
                if (parent.getChildAdapterPosition(view) == 0){
                    outRect.top = (int) DensityUtils.dpToPx(activity,10.0F);
                }
            }
        });
        MyWelfareListAdapter myWelfareListAdapter = new MyWelfareListAdapter(activity, welfareEntities);
        // This fragment receives the adapter's clicks through onNormalClick and onFreeLessonClick.
        myWelfareListAdapter.setListener(this);
        binding.welfareList.setAdapter(myWelfareListAdapter);
    }

    @Override
    public void onNormalClick(int postMasterId) {
        if (PatchProxy.proxy(new Object[]{new Integer(postMasterId)}, this, changeQuickRedirect, false, 6241, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the post detail route with the clicked item's postMasterId as an int extra.
        Router.getInstance().build("/bbs/postdetail")
                .withInt("postMasterId",postMasterId)
                .navigation();
    }

    @Override
    public void onFreeLessonClick(int courseId) {
        if (PatchProxy.proxy(new Object[]{new Integer(courseId)}, this, changeQuickRedirect, false, 6240, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the free course route with the clicked item's courseId as an int extra.
        Router.getInstance().build("/course/homefreecourseactivity")
                .withInt("courseId",courseId)
                .navigation();
    }
}
