package adapters;

/** The callback a mediation adapter reports to. */
public interface AdapterCallback {
}
