package unnamed

/**
 * Look of the animation that stands in for a button while its request runs (setLoadingState).
 */
enum class LoadingState {
    /** a white animation, for dark buttons */
    LIGHT,
    /** a dark animation, for light buttons */
    DARK
}
