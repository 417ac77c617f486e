/*
 * Footer component of a refresh layout; finishLoadMore is told whether loading more succeeded.
 */
package refresh;

import androidx.annotation.RestrictTo;

public interface RefreshFooter extends RefreshComponent {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean finishLoadMore(boolean success);
}
