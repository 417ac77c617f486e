/*
 * Callback contract for telling an implementer that an integer index changed.
 */
package com.zenvetia.course.questionbank

interface IndexChangeListener {
    fun onIndexChanged(index: Int)
}
