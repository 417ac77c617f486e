/*
 * Adds nothing to PlainBase, and DeepBase extends it.
 */
package io.streams

open class ExtendedBase : PlainBase()
