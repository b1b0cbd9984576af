package live.model

/**
 * Two text fields, both empty until set and never null.
 */
class Filter {
    var query: String = ""
    var sortOrder: String = ""
}
