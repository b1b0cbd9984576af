package g9

/** The suppression strategy type and the one ThrowableSuppressor creates: the platform's own suppressed list. */
typealias c_2 = app.util.SuppressionStrategy
typealias b_2 = app.util.DirectSuppressionStrategy
