package course;

/** Answer of studyTabV2/checkWhilteList: whether the package may be screen-recorded. */
public class WhiteListResult {
    private boolean inWhiteList;

    public boolean isInWhiteList() {
        return inWhiteList;
    }
}
