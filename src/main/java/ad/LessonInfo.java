/*
 * Read-only contract with two getters: an int lesson status and a start time as a string.
 */
package ad;

public interface LessonInfo {

    int getLessonStatus();

    String getStartTime();

}
