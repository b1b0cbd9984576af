package live.model

/**
 * Display text for one badge; empty until a parsed value is assigned.
 */
class Label(var text: String = "")
