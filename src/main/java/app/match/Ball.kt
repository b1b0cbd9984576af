/*
 * value only reads score, so score is the one thing to set.
 */
package app.match

/**
 * One ball of the current over: its score, which stays empty until assigned.
 */
class Ball {
    var score = ""
    val value get() = score
}
