/*
 * Fetches one page of a user's dynamics and posts a praise flag, both reporting back through
 * callbacks; DynamicRepository implements it.
 */
package app.userprofile;

import com.zenvetia.core.greendao.entity.MyDynamicEntity;

import java.util.List;

public interface DynamicModel {

	/**
	 * 加载个人或者公开动态的列表
	 * 
	 * @param homeType 动态的类型
	 */
	public void loadDynamics(int userId, int homeType, ListCallback<List<MyDynamicEntity>> callback);

	public void postPraise(int rankId, int isPraise, Callback2<Integer> callback2);
}
