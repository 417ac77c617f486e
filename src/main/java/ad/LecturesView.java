/*
 * View contract driven by LecturesPresenterImpl: it renders the my list with combined live and
 * history courses, appended history pages, empty and error states, sign-up results, and one of
 * three footer states chosen from paging.
 */
package ad;

import android.content.Context;

import com.zenvetia.core.ui.base.MvpView;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import java.util.List;

public interface LecturesView extends MvpView {

    void showCourses(List<? extends LecturesCourseEntity> courses);
    void showMyAndCourses(List<LecturesMyEntity> myEntityList, List<LecturesCourseEntity> courseEntityList);
    void showEmpty();
    void showLoadError();

    void onApplied(LecturesCourseLiveEntity item);

    void onCancelApplied(LecturesCourseLiveEntity item);

    Context getContext();

    /** 底部加载更多 **/
    void showFooterLoading();
    void showFooterEnd();
    void showFooterClick();

}
