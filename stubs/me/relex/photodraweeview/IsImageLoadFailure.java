// Stand-in for the load-failure query of this app's PhotoDraweeView (me.relex, not served): while
// the last load failed, the view does not zoom.
package me.relex.photodraweeview;

public interface IsImageLoadFailure {
    boolean isImageLoadFailure();
}
