/*
 * Counts taps in shared singleton state and runs an action only on every third tap of a quick
 * sequence.
 */
package com.zenvetia.core.utils

object ClickThrottle {
    private var clickCount = 0
    private var lastClickTime: Long = 0
    // 连续点击间隔不超过700毫秒时，第三次点击才执行 call
    fun throttle(call : () -> Unit){
        if (System.currentTimeMillis() - lastClickTime > 700)
            clickCount = 0

        when(clickCount){
            0 ->{
                lastClickTime = System.currentTimeMillis()
                clickCount++
            }
            // Example: taps at 0, 400 and 900 ms run call on the third, because each gap from the
            // last recorded tap is under 700 ms.
            2 ->{
                call()
                clickCount = 0
            }
            else ->{
                lastClickTime = System.currentTimeMillis()
                clickCount++
            }
        }
    }

}
