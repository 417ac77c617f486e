package path;

/** Paths of the files a downloaded lesson keeps on disk. */
public class PathUtils {
    /** The danmu (bullet comments) file kept beside a downloaded video. */
    public static String getDanmuPath(String videoPath) {
        return videoPath + ".danmu";
    }
}
