/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its ObjectWrapper). */
package r4;

public class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
