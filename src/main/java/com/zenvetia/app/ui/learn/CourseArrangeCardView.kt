/*
 * Empty RelativeLayout subclass whose only constructor is protected and passes a null Context.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.widget.RelativeLayout

class CourseArrangeCardView protected constructor() : RelativeLayout(null as Context?)
