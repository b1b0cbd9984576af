package app.match

/**
 * Holds only a display name, which stays empty until assigned.
 */
class Category {
    var name = ""
    val value get() = name
}
