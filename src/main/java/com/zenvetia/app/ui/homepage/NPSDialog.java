/*
 * Shows a survey dialog built from an NpsEntity passed through newInstance. onCreateView binds the
 * views, copies the entity's text, survey-type tags and id into fields, then sets up the prompt
 * text, tag grid and seek bar in that order. Moving the seek bar's right cursor sets the score,
 * reveals the tag grid and text box, and loads the tags of the survey type whose score range
 * covers that score. Checking tags fills selectedTags, which submit reads to post the score,
 * opinion and tag ids. A response with rs equal to 1 swaps the confirm layout for the completed
 * one.
 */
package com.zenvetia.app.ui.homepage;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.customview.RangeSeekbar;
import com.zenvetia.core.greendao.entity.NpsEntity;
import com.zenvetia.core.net.request.callback.JsonResultCallback;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.tencent.stat.StatService;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NPSDialog extends DialogFragment {


    private static final String TAG = "NPSDialog";
    @BindView(R.id.nps_btn)
    Button btn;
    @BindView(R.id.nps_edit)
    EditText edit;
    @BindView(R.id.nps_list)
    RecyclerView list;
    @BindView(R.id.nps_seekbar)
    RangeSeekbar seekBar;
    @BindView(R.id.nps_text)
    TextView text;
    /**
     * Set in onAttach and used as the context for colors, toasts, inflation and statistics, so it
     * is null until the fragment is attached.
     */
    private Activity activity;
    private String content;
    private List<NpsEntity.SurveytypeTagEntity> surveyTypeTags;
    private List<NpsEntity.SurveytypeTagEntity.TagInfosEntity> tagInfos;
    /**
     * Holds the bar index from the last right-cursor change; it starts at 0 and is sent unchanged
     * as the score parameter.
     */
    private int score;
    private int surveyTypeId;

    /**
     * Keyed by tag id with the tag name as value; SparseArray keeps keys in ascending order, so
     * submit emits tags sorted by id whatever order they were checked in.
     */
    private SparseArray<String> selectedTags = new SparseArray<>();
    /**
     * Stays true until the first right-cursor change, and while true the main button records its
     * click but submits nothing.
     */
    private boolean listHidden = true;
    @BindView(R.id.layout_completed)
    View layoutCompleted;
    @BindView(R.id.layoutConfirm)
    View layoutConfirm;
    /**
     * Parallel to tagInfos by position and rebuilt each time a survey type matches, so checks from
     * the previous tag list never carry over.
     */
    private boolean[] checkedStates;

    private Pattern emojiPattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    private TagAdapter adapter;

    /**
     * The entity is stored under the key that readArguments reads back, so it must be Serializable
     * to survive the Bundle.
     */
    public static NPSDialog newInstance(NpsEntity npsEntity) {
        Bundle args = new Bundle();
        args.putSerializable("NPS_DIALOG", npsEntity);
        NPSDialog fragment = new NPSDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.advisorDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come first because the setup calls below use the bound views, and
        // readArguments must precede setupText because it fills content.
        View view = inflater.inflate(R.layout.nps_dialog, null);
        ButterKnife.bind(this, view);
        readArguments();
        setupText();
        setupList();
        setupSeekBar();

        return view;
    }

    private void setupSeekBar() {
        RangeSeekbar.OnCursorChangeListener listener = createCursorListener();
        seekBar.setOnCursorChangeListener(listener);
        // Starts the right cursor at index 0, the same value score starts with.
        seekBar.setRightSelection(0);
    }

    private void setupList() {
        // Lays the tags out in two vertical columns; SpacingDecoration relies on this to find the
        // left column.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        adapter = new TagAdapter();
        list.setAdapter(adapter);
        RecyclerView.ItemDecoration yItemDecoration = new SpacingDecoration();
        list.addItemDecoration(yItemDecoration);
    }

    private void setupText() {
        text.setText(content);
    }

    @NonNull
    private RangeSeekbar.OnCursorChangeListener createCursorListener() {
        return new RangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onLeftCursorChanged(int barIndex, String valueText) {

            }

            @Override
            public void onRightCursorChanged(int barIndex, String valueText) {
                // The bar index is used directly as the score; for example index 7 matches any
                // survey type with begin at most 7 and end at least 7, both ends inclusive.
                final int newScore = barIndex;
                score = newScore;
                listHidden = false;
                list.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                btn.setTextColor(ContextCompat.getColor(activity, R.color.course_red));
                btn.setBackgroundResource(R.drawable.bg_corner_18_stoke_red);
                Log.i(TAG, "onRightCursorChanged: " + barIndex);
                // Selections are dropped because the tag list about to be loaded may belong to
                // another survey type.
                selectedTags.clear();
                // pick the tags of the survey type whose score range contains the new score
                for (NpsEntity.SurveytypeTagEntity entity : surveyTypeTags) {
                    int scoreEnd = entity.getSurveyScoreEnd();
                    int scoreBegin = entity.getSurveyScoreBegin();
                    // The loop does not stop at a match, so with overlapping ranges the last
                    // matching entry wins; if none match, tagInfos and checkedStates keep their
                    // previous values.
                    if (newScore >= scoreBegin && newScore <= scoreEnd) {

                        tagInfos = entity.getTagInfos();
                        if (tagInfos != null) {
                            checkedStates = new boolean[tagInfos.size()];
                        }
                    }
                }
                // Rebinds every row so the grid shows the new tag list with all boxes unchecked.
                adapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * Missing arguments or a missing entity return early and leave content, surveyTypeTags and
     * surveyTypeId at their defaults.
     */
    private void readArguments() {
        Bundle args = this.getArguments();
        if (args == null) {
            return;
        }
        NpsEntity npsEntity = (NpsEntity) args.getSerializable("NPS_DIALOG");
        if (npsEntity == null) {
            return;
        }
        content = npsEntity.getContent();
        surveyTypeTags = npsEntity.getSurveytypeTag();
        surveyTypeId = npsEntity.getSurveytypeid();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @OnClick(value = {R.id.nps_btn, R.id.nps_deleteIcon,R.id.nps_btn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nps_btn:
                StatisticsUtils.recordAction(activity, "click_popupwindow", "homepage", surveyTypeId);
                // Submits only when a score has been picked and hasEmoji returns true, which it
                // does when the text has no emoji; otherwise it shows a toast and the dialog stays
                // open.
                if (!listHidden) {
                    if (hasEmoji()) {
                        submit();
                    }
                }
                break;
            case R.id.nps_deleteIcon:
                // Records a custom event and a close action with the survey id around dismissing
                // the dialog.
                StatService.trackCustomEvent(activity, "v2.6.1NPSclosewindow");
                dismiss();

                StatisticsUtils.recordAction(activity, "close_popupwindow", "homepage", surveyTypeId);

                break;
            case R.id.nps_btn2:
                dismiss();

                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the input contains no emoji; otherwise shows a hint and returns false.
     */
    private boolean hasEmoji() {
        // Checks the untrimmed text; find() stops at the first matching character.
        String content = edit.getText().toString();

        Matcher emojiMatcher = emojiPattern.matcher(content);
        if (emojiMatcher.find()) {
            showEmojiNotSupported();
            return false;
        }
        return true;
    }

    public void showEmojiNotSupported() {
        // Posts the toast to the UI thread so the method can be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(activity, "暂不支持发送emoji表情哦");
            }
        });
    }

    private void submit() {
        // Builds the opinion and tag-id strings. For example, tags {3:"A", 5:"B"} with text "ok"
        // give opinion "A;B;ok" and tagIds "3,5"; with no tags checked the opinion is just the
        // trimmed text and tagIds is empty.
        String editContent = edit.getText().toString().trim();
        StringBuilder tagIdsContent = new StringBuilder();
        StringBuilder tagIdsUrl = new StringBuilder();
        for (int i = 0; i < selectedTags.size(); i++) {
            int key = selectedTags.keyAt(i);
            String value = selectedTags.get(key);
            tagIdsContent.append(value);
            tagIdsContent.append(";");
            tagIdsUrl.append(key);
            if (i != selectedTags.size() - 1) {
                tagIdsUrl.append(",");
            }
        }
        String allContent = tagIdsContent.append(editContent).toString();
        submitSurvey(allContent, tagIdsUrl.toString());
    }

    private void submitSurvey(String allContent, String tagIdsUrl) {

        // Sends user id, channel code, score, combined opinion and comma-separated tag ids; the
        // outcome arrives asynchronously in the callback below.
        HttpRequestBuilder.create()
                .url("mobile_uc/my_lesson/processSatisfactionSurvey.action")
                .addParam("userId", (Object) AccountUtils.getUserId(activity))
                .addParam("channelCode", (Object) "APP_ANDROID")
                .addIntParam("score", score)
                .addParam("opinion", (Object) allContent)
                .addParam("tagIds", (Object) tagIdsUrl)
                .build().execute(new JsonResultCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show(activity,"网络出现问题");
                // Dismissing with state loss allowed lets the dialog close even if the callback
                // arrives after the fragment's state was saved.
                dismissAllowingStateLoss();
            }
            @Override
            public void onResponse(Object o, int id) {
                handleResponse((JSONObject) o, id);
            }

            public void handleResponse(JSONObject obj, int id) {
                Log.i("gongcheng", "NET_PROCESS_SATISFACTION_SURVEY: " + obj);
                try {
                    // A missing or non-integer rs throws JSONException, which is only logged; any
                    // rs other than 1 leaves the confirm layout showing.
                    int rs = obj.getInt("rs");
                    if (rs == 1) {
                        layoutCompleted.setVisibility(View.VISIBLE);
                        layoutConfirm.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    class TagAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // Reports no rows until a score selects a survey type with tags.
            return tagInfos == null ? 0 : tagInfos.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((TagViewHolder) holder, position);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public TagViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.nps_item, parent, false);
            return new TagViewHolder(view);
        }

        public void bindHolder(TagViewHolder holder, int position) {

            NpsEntity.SurveytypeTagEntity.TagInfosEntity tagInfoEntity = tagInfos.get(position);
            // A null entry leaves the holder showing whatever it was last bound to.
            if (tagInfoEntity == null) {
                return;
            }
            int tagId = tagInfoEntity.getId();
            String text = tagInfoEntity.getTagName();
            // The tag id and text are set before setChecked, because setChecked fires the check
            // listener on a state change and that listener reads both to update selectedTags and
            // the text color.
            holder.checkBox.setTag(tagId);
            holder.checkBox.setText(text);
            // Guards the parallel array in case its length differs from the list being bound.
            if (position >= 0 && position <= checkedStates.length - 1) {
                holder.checkBox.setChecked(checkedStates[position]);
            }
        }

        class TagViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;

            public TagViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.nps_cb);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        String content = checkBox.getText().toString();
                        // getAdapterPosition returns -1 while the holder is not bound to a row,
                        // and the range check below rejects that along with positions beyond
                        // checkedStates.
                        int position = getAdapterPosition();
                        if (position >= 0 && position <= checkedStates.length - 1) {
                            checkedStates[position] = isChecked;
                            int tagId = (int) checkBox.getTag();
                            if (isChecked) {
                                checkBox.setTextColor(ContextCompat.getColor(activity, R.color.course_red));

                                // Checking stores the tag under its id and unchecking removes it,
                                // so a repeated check of the same tag overwrites rather than
                                // duplicates.
                                selectedTags.put(tagId, content);
                            } else {
                                checkBox.setTextColor(ContextCompat.getColor(activity, R.color.answer_card_text_normal));
                                selectedTags.remove(tagId);
                            }
                        }
                    }
                });
            }
        }

    }

    private class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Even positions are the left column in the two-column grid, so only they get an 8dp
            // gap on the right; every item gets an 8dp gap below.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.right = (int) DensityUtils.dpToPx(activity, 8.0F);
            }
            outRect.bottom = (int) DensityUtils.dpToPx(activity, 8.0F);

        }
    }
}
