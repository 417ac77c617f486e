package random

/** One java.util.Random per thread for PlatformRandom. */
internal class PlatformRandomStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
