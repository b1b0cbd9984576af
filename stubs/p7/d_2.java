// Stand-in for Firebase Remote Config's step after a fetch (obfuscated name p7.d_2): the fetched
// values themselves are not passed on, only that the fetch succeeded.
package p7;

import i5.Task;
import i5.l_2;

import org.json.JSONObject;

public class d_2 {
    public static final Task.SuccessContinuation<JSONObject, Void> a = values -> l_2.forResult(null);
}
