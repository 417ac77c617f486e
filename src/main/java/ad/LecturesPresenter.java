/*
 * Operations LecturesPresenterImpl carries out: load the next history page, reload everything, and
 * apply for or cancel a live course.
 */
package ad;

import com.zenvetia.course.entity.LecturesCourseLiveEntity;

public interface LecturesPresenter {

    void loadMore();

    void refresh();

    void applyLive(LecturesCourseLiveEntity item, int applyType);
}
