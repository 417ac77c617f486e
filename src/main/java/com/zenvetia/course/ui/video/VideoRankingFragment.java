/*
 * Shows a lesson's attendance ranking in a list. onCreateView attaches the adapter and calls
 * refresh, which posts the lesson id to the ranking endpoint. Both the success and the error
 * callback end in show, which replaces the shared list, redraws the adapter and toggles the empty
 * view. setTeachUnitId has to be called before the view is created, since the first request reads
 * the field then; left unset, it sends 0.
 */
package com.zenvetia.course.ui.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.entity.VideoRankEntity;
import com.zenvetia.course.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.net.callback.RawJSONObjectCallback;
import http.Http;
import okhttp3.Call;

/**
 * The ranking tab of the old live and replay screens: the students of a lesson (teach unit) by the
 * time they attended, read from the backend on open and on each refresh.
 */
public class VideoRankingFragment extends Fragment {
    private long teachUnitId;
    /**
     * Backing list of the adapter. It is only replaced through show, so the rows and the empty
     * view change together.
     */
    private final List<VideoRankEntity> ranks = new ArrayList<>();
    private final RankAdapter adapter = new RankAdapter();
    private View emptyLayout;

    public void setTeachUnitId(long teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_ranking, container, false);
        ListView listView = root.findViewById(R.id.fragment_video_ranking_data_listview);
        listView.setAdapter(adapter);
        emptyLayout = root.findViewById(R.id.fragment_onlive_video_ranking_rl_empty);
        refresh();
        return root;
    }

    /** Asks the backend for the lesson's ranking again and shows it. */
    public void refresh() {
        // Each call sends a new request, and each response is applied when it arrives.
        Http.newJsonBuilder()
                .url("mobile_uc/live/getAttendRankList.action")
                .putLong("teachUnitId", teachUnitId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request clears any earlier ranking and shows the empty view,
                        // rather than leaving old rows on screen.
                        show(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        show(VideoRankEntity.parseJsonArray(response, true));
                    }
                });
    }

    private void show(List<VideoRankEntity> list) {
        ranks.clear();
        if (list != null) ranks.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view is null if show runs before onCreateView has found it. A null or empty
        // list makes it visible.
        if (emptyLayout != null) emptyLayout.setVisibility(ranks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class RankAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return ranks.size();
        }

        @Override
        public Object getItem(int position) {
            return ranks.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id.
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // Recycled rows are reused as they are, and every field is set again below, so no
            // value from a previous row is left.
            if (row == null) {
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_ranking_adapter, parent, false);
            }
            VideoRankEntity rank = ranks.get(position);
            // rankingNumber is the zero-based place in the answer.
            ((TextView) row.findViewById(R.id.item_video_ranking_adapter_num)).setText(String.valueOf(rank.getRankingNumber() + 1));
            ((TextView) row.findViewById(R.id.item_video_ranking_adapter_user_name)).setText(rank.getUserName());
            ((TextView) row.findViewById(R.id.item_video_ranking_content_textview)).setText(rank.getAttendTime() + "分钟");
            ((SimpleDraweeView) row.findViewById(R.id.item_video_ranking_adapter_user_head)).setImageURI(Uri.parse(rank.getImageUrl()));
            return row;
        }
    }
}
