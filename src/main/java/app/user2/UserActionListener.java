/*
 * Callbacks for a tap on the user at a list position and for a praise click.
 */
package app.user2;

public interface UserActionListener {
    void toUser(int position);
    void onPraiseClick();
}
