/*
 * Lets list items report an integer type: Subject 1, SubjectIndicator 0.
 */
package com.zenvetia.app.ui.learn.freeuser

interface Typed {
    fun  getType(): Int
}
