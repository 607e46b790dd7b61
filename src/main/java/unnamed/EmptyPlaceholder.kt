/*
 * Subclass of EmptyBase that adds no members or behavior of its own.
 */
package unnamed

class EmptyPlaceholder: EmptyBase(){


}
