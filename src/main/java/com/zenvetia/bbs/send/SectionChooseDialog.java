package com.zenvetia.bbs.send;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Section picker dialog whose three view fields are filled by SectionChooseDialog_ViewBinding.
 */
public class SectionChooseDialog extends Dialog implements View.OnClickListener{
    TextView tvCancel;
    TextView tvDone;
    ListView listView;
    protected SectionChooseDialog() {
        super(null);
    }
}
