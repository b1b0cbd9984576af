package app.system;

/** Figures read from the system once, when the class loads. */
public final class SystemProps {
    /** The number of processors available to the VM. */
    public static int value = Runtime.getRuntime().availableProcessors();
}
