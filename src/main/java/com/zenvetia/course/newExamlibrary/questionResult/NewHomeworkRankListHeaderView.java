/*
 * Header for the ranking list that shows the names of the top three entries. The constructor
 * inflates its own layout and adds it as a child. setHeaderData stores the list and checks whether
 * the first entry is the logged-in user. setTopThree then fills the three TextViews, shifting by
 * one place when that first entry is the user.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.NewHomeworkRankListEntity;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class NewHomeworkRankListHeaderView extends FrameLayout {
    TextView firstPlaceView;
    TextView secondPlaceView;
    TextView thirdPlaceView;
    private List<NewHomeworkRankListEntity> entities;
    private Context context;

    public NewHomeworkRankListHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public NewHomeworkRankListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewHomeworkRankListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated with a null parent, so the layout root's layout_ attributes from XML are not
        // applied. addView then attaches it with this FrameLayout's default layout params.
        View inflatedLayout = LayoutInflater.from(context).inflate(LayoutIds.headerview_new_homework_ranklist, null);
        bindViews(inflatedLayout);
        addView(inflatedLayout);
    }

    private void bindViews(View inflatedLayout) {
        firstPlaceView = inflatedLayout.findViewById(ViewIds.activity_exam_ranklist_tv_first);
        secondPlaceView = inflatedLayout.findViewById(ViewIds.activity_exam_ranklist_tv_sec);
        thirdPlaceView = inflatedLayout.findViewById(ViewIds.activity_exam_ranklist_tv_third);
    }

    /**
     * 设置前三名排行榜
     */
    private void setTopThree(boolean shouldExceptFirstElement) {
        // A null or empty list leaves all three TextViews unchanged.
        if (CollectionUtils2.isEmptyCollection(entities)) return;
        int size = entities.size();

        // Example with 5 entries: when shouldExceptFirstElement is true, indices 1, 2 and 3 fill
        // first, second and third, and 0 and 4 are ignored. When it is false, indices 0, 1 and 2
        // fill them. With fewer entries, or with a null entry, the unfilled views keep their
        // earlier text.
        for (int i = 0; i < size; i++) {
            NewHomeworkRankListEntity entity = entities.get(i);
            if (entity != null) {
                String name = entity.getUsername();
                entity.getScore();
                if (shouldExceptFirstElement) {
                    //第一位是自己时，跳过第一个
                    if (i == 1) {
                        firstPlaceView.setText(textOrEmpty(name));
                    } else if (i == 2) {
                        secondPlaceView.setText(textOrEmpty(name));
                    } else if (i == 3) {
                        thirdPlaceView.setText(textOrEmpty(name));
                    }
                } else {
                    //第一位不是自己时，从首位计算
                    if (i == 0) {
                        firstPlaceView.setText(textOrEmpty(name));
                    } else if (i == 1) {
                        secondPlaceView.setText(textOrEmpty(name));
                    } else if (i == 2) {
                        thirdPlaceView.setText(textOrEmpty(name));
                    }
                }
            }
        }
    }

    public void setHeaderData(List<NewHomeworkRankListEntity> entities) {
        // Returns before storing, so an empty list keeps the previous entities and texts.
        if (CollectionUtils2.isEmptyCollection(entities)) return;
        this.entities = entities;
        // Compares the first entry's userId with the logged-in user's id. When they match,
        // setTopThree skips that entry.
        int userId = entities.get(0).getUserId();
        setTopThree(UserPrefs.getUserId(context) == userId);
    }

    /**
     * Maps both null and "" to "", so setText never gets null.
     */
    private String textOrEmpty(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }
}
