package app.dispatch

public object UnconfinedDispatcher : FantasyFragment() {
    /**
     * Fixed name shown whenever this dispatcher is printed.
     */
    public override fun toString(): String = "Dispatchers.Unconfined"
}
