package unnamed

/**
 * TriFunction 三元素函数
 *
 * @param P1 第一个元素
 * @param P2 第二个元素
 * @param P3 第三个元素
 * @param R 结果的返回类型
 */
interface TriFunction<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * 执行函数
     * @param first 第一个元素 [P1]
     * @param second 第二个元素 [P2]
     * @param third 第三个元素 [P3]
     * @return 结果 [R]
     */
    fun invoke(first:P1, second: P2, third: P3): R
}
