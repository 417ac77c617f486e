/*
 * Generic info callback carrying an int type, two long parameters and an untyped data object.
 */
package player;

public interface InfoListener {
    void onInfo(int type, long param1, long param2, Object data);
}
