/*
 * Shows the section-selection layout as a dialog whose cancel and done buttons both just close it.
 */
package com.zenvetia.bbs.send;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.app.R;

public class SectionChooseDialog extends Dialog implements View.OnClickListener{
    TextView tvCancel;
    TextView tvDone;
    ListView listView;
    protected SectionChooseDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_section_select);
        // Must follow setContentView, since it looks the views up in the layout just set.
        ButterKnife.bind(this);
        tvCancel.setOnClickListener(this);
        tvDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
