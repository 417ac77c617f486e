/*
 * Wraps one boolean, set at construction and kept private.
 */
package com.zenvetia.course.ui.video.fragvideo

class FlagHolder(private var enabled: Boolean)
