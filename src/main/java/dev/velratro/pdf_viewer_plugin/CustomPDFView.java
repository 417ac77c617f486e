package dev.velratro.pdf_viewer_plugin;

import android.content.Context;
import android.util.AttributeSet;

import com.github.barteksc.pdfviewer.PDFView;

public class CustomPDFView extends PDFView {
    // Cleared while detaching so that recycle() is skipped during onDetachedFromWindow
    boolean renderEnabled = true;

    public CustomPDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void recycle() {
        if (this.renderEnabled) {
            super.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is cleared before super and restored after it, so a reattached view runs recycle()
        // normally again.
        this.renderEnabled = false;
        super.onDetachedFromWindow();
        this.renderEnabled = true;
    }
}
