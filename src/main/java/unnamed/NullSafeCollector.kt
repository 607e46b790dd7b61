package unnamed

/**
 * Forwards only non-null values to [downstream].
 */
class NullSafeCollector(
    private val downstream: m73,
    private val transformer: i93.g
) : m73 {

    override suspend fun a(value: Any?) {
        // Null values are dropped and never reach downstream.
        if (value != null) {
            downstream.a(value)
        }
    }
}
