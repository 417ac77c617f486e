package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ArrayRes2 {
    public static final int errorContent = R.array.errorContent;
    public static final int errorType = R.array.errorType;
}
