/*
 * A shared do-nothing callback; its alias is interchangeable with any () -> Unit.
 */
package com.selreren.merchant.datasource

internal typealias NoopAction2 = () -> Unit

internal val noopAction2: NoopAction2 = {}
