/*
 * RelativeLayout subclass whose only constructor is protected and passes a null context.
 */
package com.zenvetia.app.ui.learn

import android.widget.RelativeLayout

class TodayStudyCardView protected constructor() : RelativeLayout(null)
