package live.model

/**
 * Display text for one ball of the current over; empty until a parsed value is assigned.
 */
class Label(var text: String = "")
