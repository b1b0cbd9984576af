/*
 * Names the unconfined dispatcher by a fixed string in toString.
 */
package app.dispatch

public object UnconfinedDispatcher : CoroutineDispatcher() {
    public override fun toString(): String = "Dispatchers.Unconfined"
}
