/*
 * Holds a stream's code, size, level and label as given to the constructor; only the code has a
 * getter.
 */
package player.config;

public class StreamInfo {
    //id
    int code;
    private int size;
    //优先级
    private int level;

    private String label;
    public StreamInfo(int code, int size, int level, String label) {
         this.level = level;
        this.size = size;
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }
}
