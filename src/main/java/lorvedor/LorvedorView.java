/*
 * Callbacks that LorvedorPresenter uses to deliver option data, a page of entities with the total
 * page count, or a load failure.
 */
package lorvedor;

import com.zenvetia.core.ui.base.MvpView;
import com.zenvetia.message.entity.LorvedorEntity;
import com.zenvetia.message.entity.LorvedorOptionEntity;

import java.util.List;

/**
 * 同学
 * @deprecated
 */
@Deprecated
public interface LorvedorView extends MvpView {
    void showOption(LorvedorOptionEntity entity);

    void showSchoolmates(List<LorvedorEntity> lorvedorList, int pageCount);

    void showLoadFailed();
}
