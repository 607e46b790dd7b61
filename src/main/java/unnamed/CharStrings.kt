package unnamed

/**
 * Concatenates this char and [other] String.
 */
@pn2
public fun Char.prependChar(other: String): String =  toString() + other

/**
 *  Returns `true` if this character is a surrogate char, i.e. lies in the range `0xD800..0xDFFF`.
 */
public val Char.isSurrogate: Boolean get() = this in Char.MIN_SURROGATE..Char.MAX_SURROGATE

/**
 * Returns `true` if the characters are equal, optionally ignoring case.
 *
 * Case is ignored according to [Character.toUpperCase] and [Character.toLowerCase].
 *
 * @param ignoreCase `true` to ignore character case when comparing characters. By default `false`.
 */
public fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean = false): Boolean {
    if (this == other) return true
    // Without ignoreCase, only identical chars are equal.
    if (!ignoreCase) return false
    // Some pairs match only in lower case, so both cases are compared.
    if (Character.toUpperCase(this) == Character.toUpperCase(other)) return true
    return Character.toLowerCase(this) == Character.toLowerCase(other)
}
