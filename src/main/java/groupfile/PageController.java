/*
 * Paging contract: cursor, page size, end flag, page load.
 */
package groupfile;

public interface PageController {

    void setLastMessageId(int lastMessageId);

    void setLastPageSize(int lastPageSize);

    void loadPage(long groupId);

    void setFinished(boolean finished);
}
