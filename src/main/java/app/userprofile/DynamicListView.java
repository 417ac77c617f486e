/*
 * Receives the list states that DynamicPresenter drives: loading, a replaced or appended batch of
 * dynamics, empty, refresh or load failure, and whether more data can be loaded.
 */
package app.userprofile;

import com.zenvetia.core.greendao.entity.MyDynamicEntity;

import java.util.List;

public interface DynamicListView {
	public void showRefreshFailed(boolean isFirstPage);

	public void showLoadFailed();

	public void showLoading();

	public void showDynamics(List<MyDynamicEntity> dynamicEntities);

	public void appendDynamics(List<MyDynamicEntity> dynamics);

	public void showEmpty();

	public void showNoMoreData();

	public void showLoadMoreReady();
}
