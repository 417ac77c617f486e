/*
 * Lists the score grades in a vertical RecyclerView, showing each grade's code, name, required
 * experience and a badge, with alternating row backgrounds. onViewCreated starts a POST for the
 * grade list. The response is parsed into the grades list, and only then does the RecyclerView get
 * its layout manager and adapter, so nothing appears until a response arrives. The adapter reads
 * the fragment's grades list directly and uses the host activity captured in onAttach for its
 * layout manager and colors.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.RankLeftFragmentBinding;
import com.zenvetia.app.databinding.RankLeftItemBinding;
import com.zenvetia.core.greendao.entity.ScoreGradeListEntity;
import com.zenvetia.core.utils.DensityUtils;

import app.net.callback.JSONArrayCallback;
import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LevelLeftFragment extends Fragment {
    /**
     * Static hook that PatchProxy checks at the top of each method; a handled call skips the
     * method body or returns the hook's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RankLeftFragmentBinding binding;

    /**
     * Set only when the host is a ZenvetiaLevelActivity; it serves as the Context for the layout
     * manager and for the adapter's color lookups.
     */
    private ZenvetiaLevelActivity activity;

    /**
     * Shared by parsing and the adapter; it is cleared and refilled on each response, and the
     * adapter keeps no copy of its own.
     */
    private List<ScoreGradeListEntity> grades = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5885, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        if (context instanceof ZenvetiaLevelActivity) {
            this.activity = (ZenvetiaLevelActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5879, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The binding's root becomes the fragment's view; parseGrades later reaches the list
        // through this binding.
        binding = RankLeftFragmentBinding.inflate(LayoutInflater.from(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5880, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The grade request starts only once the view exists, because parseGrades ends by
        // configuring the binding's RecyclerView.
        loadData();
    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadGrades();
    }

    private void loadGrades() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5882, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final String url = "mobile_um/score_system/getScoreGradeList";
        Http.newPostBuilder()
                .url(url)
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 5886, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        }
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 5887, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Parsing and adapter setup run only here; the error callback does nothing
                        // further, so a failed request leaves the list empty and unconfigured.
                        parseGrades(response);
                    }
                });
    }

    private void setupRecycler() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5884, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each parse attaches a new adapter and layout manager, replacing any earlier ones.
        Adapter adapter = new Adapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rankLeftList.setLayoutManager(layoutManager);
        binding.rankLeftList.setAdapter(adapter);
    }

    private void parseGrades(JSONArray response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 5883, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first stops a repeated response from appending duplicate grades.
        grades.clear();
        for (int i = 0; i < response.length(); i++) {
            // Elements are parsed one at a time: one missing gradeCode, gradeName, experience or
            // iconUrl is logged and skipped while the rest still load, so grades can be shorter
            // than the response.
            try {
                ScoreGradeListEntity grade = new ScoreGradeListEntity();
                JSONObject object = response.getJSONObject(i);
                int gradeCode = object.getInt("gradeCode");
                String gradeName = object.getString("gradeName");
                // Experience is read as an int, which drops any fraction, and then widened to
                // float for the entity.
                float experience = object.getInt("experience");
                String url = object.getString("iconUrl");
                grade.setGradeCode(gradeCode);
                grade.setGradeName(gradeName);
                grade.setExperience(experience);
                grade.setIconUrl(url);
                grades.add(grade);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        setupRecycler();
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        Adapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5888, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (result.isSupported) {
                return (ViewHolder) result.result;
            }
            return new ViewHolder(RankLeftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5889, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Odd positions take one background color and even positions the other, alternating
            // from row 0.
            if (position % 2 == 1) {
                holder.itemView.setBackgroundResource(R.color.color_value_fafafa);
            } else {
                holder.itemView.setBackgroundResource(R.color.color_value_t0_ffffff);
            }
            ScoreGradeListEntity entity = grades.get(position);
            holder.binding.textLeft.setText(entity.getGradeCode() + "");
            // The experience value becomes text by string concatenation before
            // DensityUtils.formatNumber formats it for display.
            String experience = entity.getExperience() + "";
            holder.binding.textMid.setText(DensityUtils.formatNumber(experience));
            holder.binding.textRight.setText(getString(R.string.mine_grade_code, entity.getGradeCode() + ""));
            holder.binding.tvGradeName.setText(entity.getGradeName());

            // The color band depends on the row position, not the grade code: rows 0-5 get the
            // first badge and color, 6-10 the second, and 11 and up the third, so row 7 gets the
            // middle badge.
            if (position <= 5) {
                holder.binding.textRight.setBackgroundResource(R.drawable.primary_badge);
                holder.binding.textMid.setTextColor(ContextCompat.getColor(activity, R.color.color_value_6bbfff));
                holder.binding.tvGradeName.setTextColor(ContextCompat.getColor(activity, R.color.color_value_6bbfff));
            } else if (position > 5 && position <= 10) {
                holder.binding.textRight.setBackgroundResource(R.drawable.middle_badge);
                holder.binding.textMid.setTextColor(ContextCompat.getColor(activity, R.color.color_value_fdb829));
                holder.binding.tvGradeName.setTextColor(ContextCompat.getColor(activity, R.color.color_value_fdb829));
            } else if (position > 10) {
                holder.binding.textRight.setBackgroundResource(R.drawable.senior_badge);
                holder.binding.textMid.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ff9865));
                holder.binding.tvGradeName.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ff9865));
            }
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5890, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return grades.size();
        }

        /**
         * The id is just the position, so it identifies a row slot rather than a particular grade.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Holds the row binding so that onBindViewHolder can reach the row's text views
             * without looking them up again.
             */
            RankLeftItemBinding binding;

            public ViewHolder(RankLeftItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
