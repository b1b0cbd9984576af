package callbacks;

/** Marks a handler of OneSignal notification payloads. */
public interface PayloadHandler {
}
