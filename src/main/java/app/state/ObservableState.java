/*
 * Lazily created shared Observable carrying a tag and a timestamp, each read through a
 * Lombok-generated getter. getInstance lets a loaded Robust patch supply the instance before
 * falling back to its own.
 */
package app.state;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Observable;

import lombok.Getter;

public class ObservableState extends Observable {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Getter
    private String tag;

    @Getter
    private long timestamp = 0;

    private static ObservableState instance;

    public static ObservableState getInstance() {
        // Robust hot-patch hook: a loaded patch may supply the instance
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 23732, new Class[0],
                ObservableState.class);
        if (result.isSupported) {
            return (ObservableState) result.result;
        }
        // Created on the first unpatched call and reused after that.
        if (instance == null)
            instance = new ObservableState();
        return instance;
    }
}
