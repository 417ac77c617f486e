/*
 * Wraps a single Context supplied once through the constructor.
 */
package app.location;

import android.content.Context;

public class ContextHolder {
    private Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
