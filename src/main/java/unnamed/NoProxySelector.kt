package unnamed

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * A **ProxySelector** that always selects a direct connection.
 */
internal object NoProxySelector : ProxySelector() {
    /**
     * Returns a list holding only Proxy.NO_PROXY.
     *
     * @param uri   the destination this connection is attempting to connect to.
     *
     * @throws      IllegalArgumentException if the uri is [null]
     */
    override fun select(uri: URI?): List<Proxy> {
        // ProxySelector requires IllegalArgumentException for a null uri.
        if (uri == null) {
            throw IllegalArgumentException("uri must not be null")
        }
        // Every non-null URI gets the same one-element list, so connections are always direct.
        return listOf(Proxy.NO_PROXY)
    }

    /**
     * Does nothing.
     */
    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {}
}
