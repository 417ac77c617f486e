/*
 * Declares display calls for a count, a typed message, page information and ranges, an empty state
 * by type, a praised flag per rank id, and detach.
 */
package app.userprofile;

public interface ContentView {

	public void showCount(int count);

	public void showMessage(int type, String title, int count);

	public void showPageInfo(int page, int count);

	public void showEmpty(int type);

	public void detach();

	public void showRange(int pageNo, int pageSize, int count);

	public void setPraised(int rankId, boolean flag);
}
