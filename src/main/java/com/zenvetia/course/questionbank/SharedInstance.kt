/*
 * Declares an empty Kotlin singleton object with no members or state.
 */
package com.zenvetia.course.questionbank

object SharedInstance
