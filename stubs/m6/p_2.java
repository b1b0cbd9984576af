// Stand-in for the Firebase Realtime Database transaction handler (obfuscated name m6.p_2).
package m6;

public interface p_2 {
    /** Changes the data; the returned result says whether to commit. */
    q b(k_2 data);

    /** Called once the transaction ends. */
    void a(b_2 error, boolean committed, a_2 snapshot);
}
