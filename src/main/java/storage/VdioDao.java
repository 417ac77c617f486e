package storage;

import android.content.Context;

/**
 * The live players' local store (LiveControl.chatStore), opened with the player's context.
 * LiveControl keeps it for its subclasses; no one reads or writes through it yet.
 */
public class VdioDao {

    private final Context context;

    public VdioDao(Context context) {
        this.context = context;
    }
}
