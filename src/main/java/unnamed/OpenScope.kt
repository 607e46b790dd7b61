package unnamed

import androidx.fragment.app.FragmentManager as TransactionOwner
import androidx.fragment.app.FragmentTransaction as Transaction

/**
 * Begins a transaction, passes it to [block] and commits it afterwards.
 */
inline fun TransactionOwner.open(
    block: (Transaction) -> Unit
) {
    // The commit runs only if block returns normally. An exception, or a non-local return from the
    // inlined block, skips it.
    val transaction = beginTransaction()
    block(transaction)
    transaction.commit()
}
