/*
 * Mutable holder of a primary URL and a backup URL for one media source.
 */
package player;

public class MediaSource {
    private String url;
    private String backupUrl;

    public MediaSource(String url){
        this.url = url;
        // The backup starts equal to the primary, and setUrl later leaves it unchanged.
        this.backupUrl = url;
    }

    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getBackupUrl() {
        return backupUrl;
    }
    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }
}
