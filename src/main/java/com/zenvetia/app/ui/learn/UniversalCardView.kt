package com.zenvetia.app.ui.learn

import android.widget.RelativeLayout

/**
 * @desc 通用卡片
 */
class UniversalCardView protected constructor() : RelativeLayout(null)
