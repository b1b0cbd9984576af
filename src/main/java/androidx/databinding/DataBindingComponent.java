package androidx.databinding;

/**
 * The app's binding component. An Android build generates it with one getter per instance
 * binding adapter; the app declares no such adapters, so it has no members.
 */
public interface DataBindingComponent {
}
