/*
 * Declares an open public class that adds nothing to ConstrainedSequenceBase.
 */
package util.sequence

public open class SequenceBase : ConstrainedSequenceBase()
