/*
 * Mirrors the app's data-binding variable ids from com.zenvetia.app.BR, for setVariable and
 * notifyPropertyChanged calls in this package.
 */
package resources;


/** Binding variable ids, the app's one numbering (com.zenvetia.app.BR). */
public final class BR {
    /**
     * Data binding's _all id stands for every property at once, as in notifyPropertyChanged(_all).
     */
    public static final int _all = com.zenvetia.app.BR._all;
    public static final int activityName = com.zenvetia.app.BR.activityName;
    public static final int endTime = com.zenvetia.app.BR.endTime;
    public static final int payGift = com.zenvetia.app.BR.payGift;
    public static final int presentTypeLabel = com.zenvetia.app.BR.presentTypeLabel;
    public static final int startTime = com.zenvetia.app.BR.startTime;
    public static final int threshold = com.zenvetia.app.BR.threshold;
    public static final int viewModel = com.zenvetia.app.BR.viewModel;
    public static final int vmodel = com.zenvetia.app.BR.vmodel;
}
