package app.course2

/**
 * Like type is nullable and settable, so implementations hold mutable state.
 */
interface LikeableFile {
    fun getFilePath(): String?
    fun getFileName(): String?
    fun getLikeType(): String?
    fun setLikeType(likeType: String?)
}
