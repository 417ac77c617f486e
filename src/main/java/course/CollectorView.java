/*
 * Contract through which chapters, a collector list or its detail, errors and the end of loading
 * are pushed to a view.
 */
package course;

import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;

import java.util.List;

public interface CollectorView {
    void showChapters(List<ChapterEntity> list);

    void showCollectorList(CollectorListEntity collectorListEntity);

    void showCollectorDetail(CollectorListEntity collectorListEntity);

    void onError();

    void hideLoading();
}
