/*
 * Holds one observable title string that data-binding views can watch.
 */
package app.resources;

import androidx.databinding.ObservableField;

public class TitleModel {

    public ObservableField<String> title = new ObservableField<>();

}
