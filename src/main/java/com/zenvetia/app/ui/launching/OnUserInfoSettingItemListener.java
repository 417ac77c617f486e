/*
 * Callbacks for a certificate item by position and for learning-target selections.
 */
package com.zenvetia.app.ui.launching;

public interface OnUserInfoSettingItemListener{

        void onCertificateItem(int position);

        void onLearningTargetItem(boolean selected[]);

    }
