/*
 * Keeps the Android Context handed to the constructor in a private field.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {

    private Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
