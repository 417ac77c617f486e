/*
 * Adds nothing to ExtendedBase, and FileUtils extends it.
 */
package io.streams

open class DeepBase : ExtendedBase()
