/*
 * A fractional number is truncated before the increment, so 2.7 becomes 3. A value that is not a
 * Number throws a cast exception in b.
 */
package listener

/**
 * Transaction handler that adds one to the counter it runs on: no value becomes 1, 4 becomes 5.
 */
class ResultListener : m6.p_2 {
    override fun b(entry: m6.k_2): m6.q {
        entry.b(((entry.a().value as Number?)?.toInt() ?: 0) + 1)
        return m6.q(true, entry.a(), null)
    }

    override fun a(v: m6.b_2?, isTracked: Boolean, mediaType: m6.a_2?) {
    }
}
