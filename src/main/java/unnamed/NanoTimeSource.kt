package unnamed

// Time source reading System.nanoTime()
object NanoTimeSource : bd3() {
    /**
     * nanoTime has an arbitrary origin, so readings mean something only as differences.
     */
    override fun a(): Long = System.nanoTime()
}
