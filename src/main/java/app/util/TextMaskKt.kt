package app.util

// Replaces every character from index 3 up to index (length - 5) with replaceSymbol.
fun maskMiddle(numberStr: String?, replaceSymbol: String): String {
    val stringBuffer = StringBuffer()
    numberStr?.withIndex()?.forEach {
        // For length 11, indexes 3 to 6 are masked; below length 8 nothing is, and null gives an
        // empty string.
        if (it.index >= 3 && it.index <= numberStr.length - 5) {
            stringBuffer.append(replaceSymbol)
        } else {
            stringBuffer.append(it.value)
        }
    }
    return stringBuffer.toString()
}
