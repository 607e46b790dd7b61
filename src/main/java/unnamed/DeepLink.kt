/*
 * Builds a DeepLink by running the configuration block on a fresh DeepLinkBuilder.
 */
package unnamed

fun buildDeepLink(deepLinkBuilder: DeepLinkBuilder.() -> Unit): DeepLink {
    val builder = DeepLinkBuilder()
    deepLinkBuilder.invoke(builder)
    return builder.build()
}
