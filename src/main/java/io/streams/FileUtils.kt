/*
 * Returns the text after a file name's last dot, or empty when there is no dot: "a.tar.gz" gives
 * "gz".
 */
package io.streams

import java.io.File

open class FileUtils : DeepBase() {
    companion object {
        @JvmStatic
        fun extensionOf(file: File): String {
            return file.name.substringAfterLast('.', "")
        }
    }
}
