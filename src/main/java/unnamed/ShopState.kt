package unnamed

/**
 * The merchant's own shop: NONE not applied for, CHECKING waiting for review, NORMAL open, REJECT
 * the application refused, FORBIDEN closed by the platform.
 */
enum class ShopState {
    NONE, CHECKING, NORMAL, REJECT, FORBIDEN
}
