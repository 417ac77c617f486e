/*
 * An empty open class at the root of the chain that ExtendedBase and DeepBase extend.
 */
package io.streams

open class PlainBase
