package com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.helper

/**
 * The state view that unnamed.EmptyStateManager puts in a list's adapter: loading, empty or error.
 */
enum class EmptyType {
    Load,
    EMPTY,
    ERROR
}
