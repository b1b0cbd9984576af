// Stand-in for the Firebase Realtime Database's mutable data of a transaction (obfuscated name m6.k_2).
package m6;

public class k_2 {
    private Object value;

    k_2(Object value) {
        this.value = value;
    }

    /** The data as it stands. */
    public k_2 a() {
        return this;
    }

    public Object getValue() {
        return value;
    }

    /** Sets the value. */
    public void b(Object value) {
        this.value = value;
    }
}
