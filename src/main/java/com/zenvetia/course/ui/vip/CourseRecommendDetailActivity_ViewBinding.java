/*
 * Binds CourseRecommendDetailActivity's views by id and wires its handlers. The constructor looks
 * up each required view, stores it in the activity's fields and sets listeners, and unbind undoes
 * both. The six pictures share one listener that calls OnClick(View), the ask view calls the
 * no-argument onClick, and list item clicks call OnItemClick with the position. clickViews and
 * listView hold the views that got listeners so unbind can remove them. unbind may run only once
 * per binding.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.R;

/**
 * ButterKnife binding of CourseRecommendDetailActivity, as its @BindView/@OnClick/@OnItemClick annotations
 * ask: the six module pictures open their posts, the list's rows open a package, the ask button the consultant.
 */
public class CourseRecommendDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CourseRecommendDetailActivity target;
    /**
     * Holds the six pictures first, then the ask view at index 6; unbind clears the listeners on
     * all seven.
     */
    private View[] clickViews;
    private View listView;

    @UiThread
    public CourseRecommendDetailActivity_ViewBinding(CourseRecommendDetailActivity target) {
        // Binds against the window's decor view, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseRecommendDetailActivity_ViewBinding(final CourseRecommendDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // description string is what its error message names.
        target.mTextAsk = Utils.findRequiredViewAsType(source, R.id.activity_homework_result_tv_total_number, "field 'mTextAsk'", TextView.class);
        target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_iv_left, "field 'mImageLeft' and method 'OnClick'", SimpleDraweeView.class);
        target.mImageMid01 = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_iv_mid01, "field 'mImageMid01' and method 'OnClick'", SimpleDraweeView.class);
        target.mImageMid02 = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_iv_mid02, "field 'mImageMid02' and method 'OnClick'", SimpleDraweeView.class);
        target.mImageMid03 = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_iv_mid03, "field 'mImageMid03' and method 'OnClick'", SimpleDraweeView.class);
        target.mImageRight01 = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_iv_right01, "field 'mImageRight01' and method 'OnClick'", SimpleDraweeView.class);
        target.mImageRight02 = Utils.findRequiredViewAsType(source, R.id.course_recommend_detail_iv_right02, "field 'mImageRight02' and method 'OnClick'", SimpleDraweeView.class);
        target.mTextRight01 = Utils.findRequiredViewAsType(source, R.id.activity_homework_ranklist_tv_first, "field 'mTextRight01'", TextView.class);
        target.mTextMid01 = Utils.findRequiredViewAsType(source, R.id.activity_homework_ranklist_rv_rank, "field 'mTextMid01'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_homework_result_tv_right_number_concreat, "field 'mListView' and method 'OnItemClick'", ListView.class);
        // Kept in this binding so unbind can clear the item listener without the activity's field.
        listView = target.mListView;
        ((AdapterView<?>) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.OnItemClick(position);
            }
        });
        // One listener instance serves all six pictures, and target.OnClick receives the tapped
        // view.
        DebouncingOnClickListener pictureClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        };
        // The ask view is looked up but stored in no activity field; only this binding holds it,
        // through clickViews.
        View ask = Utils.findRequiredView(source, R.id.activity_homework_result_ll_reviewpaper, "method 'onClick'");
        clickViews = new View[]{target.mImageLeft, target.mImageMid01, target.mImageMid02, target.mImageMid03,
                target.mImageRight01, target.mImageRight02, ask};
        // The loop stops before index 6, so the ask view gets its own listener below instead of
        // the picture one.
        for (int i = 0; i < 6; i++) {
            clickViews[i].setOnClickListener(pictureClick);
        }
        // Calls the no-argument onClick, a different method from the pictures' OnClick(View).
        ask.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseRecommendDetailActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Listeners are removed before the field references are dropped, using the views this
        // binding holds.
        for (View v : clickViews) {
            v.setOnClickListener(null);
        }
        ((AdapterView<?>) listView).setOnItemClickListener(null);
        clickViews = null;
        listView = null;
        // Nulling the activity's fields drops its references to the bound views; the ask view has
        // no field to clear.
        target.mTextAsk = null;
        target.mImageLeft = null;
        target.mImageMid01 = null;
        target.mImageMid02 = null;
        target.mImageMid03 = null;
        target.mImageRight01 = null;
        target.mImageRight02 = null;
        target.mTextRight01 = null;
        target.mTextMid01 = null;
        target.mListView = null;
    }
}
