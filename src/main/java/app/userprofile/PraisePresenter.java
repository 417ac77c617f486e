/*
 * Contract for refreshing and paging a user's dynamics, posting praise, and detaching the view.
 */
package app.userprofile;

public interface PraisePresenter {
	public void refreshDynamics(int userId, int homeType);

	public void loadMoreDynamics(int userId, int homeType);

	public void postPraise(int rankId, int isPraise, Callback2<Integer> callback2);

	public void detach();
}
