/*
 * Three constants: two progress directions and a volume case.
 */
package com.zenvetia.course.ui.video.fragvideo

enum class ProgressDirection {
    ProgressLeft, ProgressRight, Volume
}
