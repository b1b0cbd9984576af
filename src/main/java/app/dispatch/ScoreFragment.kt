package app.dispatch

/** Holder of the dispatchers' debug switch, read before a main dispatcher names itself. */
object ScoreFragment {
    @JvmField
    val a = false
}
