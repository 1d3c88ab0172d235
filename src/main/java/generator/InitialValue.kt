package generator

/**
 * The first value of an IterativeSequence: the seed set here when iteration starts (null: none).
 */
object InitialValue : () -> Any? {
    @JvmStatic
    var seed: Any? = null

    override fun invoke(): Any? = seed
}
