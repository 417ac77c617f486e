package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleableRes2 {
    public static final int[] ChatCardBottomView = R.styleable.ChatCardBottomView;
    public static final int ChatCardBottomView_cardBottomSrc = R.styleable.ChatCardBottomView_cardBottomSrc;
    public static final int ChatCardBottomView_cardBottomText = R.styleable.ChatCardBottomView_cardBottomText;
}
