/*
 * FantacyFetcher fills one row per entry of a match's info array.
 */
package live.model

/**
 * A key and its value, both empty until set and never null.
 */
class InfoRow {
    var key: String = ""
    var value: String = ""
}
