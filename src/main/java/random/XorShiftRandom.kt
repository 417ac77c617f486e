package random

import java.io.Serializable

/**
 * Random generator based on xorshift over five 32-bit words combined with an additive sequence.
 */
class XorShiftRandom(
    private var x: Int,
    private var y: Int,
    private var z: Int,
    private var w: Int,
    private var v: Int,
    private var addend: Int
) : Random2(), Serializable {

    /**
     * z and w are zero and v is seed1 inverted; if seed1 is -1 then x is non-zero, so the state is
     * never all zero.
     */
    constructor(seed1: Int, seed2: Int) :
            this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    init {
        // An all-zero xorshift state stays zero forever; addend is left out because it only
        // offsets output.
        require((x or y or z or w or v) != 0) { "Initial state must have at least one non-zero element." }

        // discard the first 64 values so the initial state gets mixed
        repeat(64) { nextInt3() }
    }

    override fun nextBits(bitCount: Int): Int = RandomBits.takeUpperBits(nextInt3(), bitCount)

    override fun nextInt3(): Int {
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        t = (t xor (t shl 1)) xor v0 xor (v0 shl 4)
        v = t
        // Constant step that wraps on overflow and is added to every output.
        addend += 362437
        return t + addend
    }

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
