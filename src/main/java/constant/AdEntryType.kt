package constant

/**
 * Ad plan types of the "mine" page entries; type is the planType sent to getUserAdInfo and comes
 * back as showAdInfo's bannerType.
 */
enum class AdEntryType(val type: Int) {
    ENTRY(2),
    BOOK_MALL(10)
}
