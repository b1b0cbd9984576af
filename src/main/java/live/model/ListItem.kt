/*
 * Base for list rows, with an overridable viewType that defaults to zero.
 */
package live.model

open class ListItem {
    open var viewType = 0
}
