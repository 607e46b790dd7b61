package unnamed

/**
 * 有四个参数的函数式接口
 *
 * @param <P1> 第一个参数的类型。
 * @param <P2> 第二个参数的类型。
 * @param <P3> 第三个参数的类型。
 * @param <P4> 第四个参数的类型。
 * @param <R> 返回类型。
 */
fun interface QuadFunction<P1, P2, P3, P4, R> : Function<R> {
    /**
     * Because this is a fun interface, a Kotlin lambda can implement this single method.
     */
    fun apply(p1: P1, p2: P2, p3: P3, p4: P4): R
}
