/*
 * A property-change callback whose handler ignores every change, so registering it has no effect.
 */
package com.zenvetia.app.ui.learn

import androidx.databinding.Observable

internal class HomeLearnPayUserFragmentRegister2 : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, fieldId: Int) {
        // 不做处理
    }
}
