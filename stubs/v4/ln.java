/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its flag reader): every flag reads false. */
package v4;

public class ln {
    public static final ln d = new ln();

    public final Reader c = new Reader();

    public static class Reader {
        public Boolean a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
