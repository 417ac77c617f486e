/*
 * Contract for a file known by path and name whose likeType can be reassigned.
 */
package app.course2

interface LikeableFile {
    val filePath: String?
    val fileName: String?
    var likeType: String?
}
