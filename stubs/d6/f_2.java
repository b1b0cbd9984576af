// Stand-in for a Firebase failure listener (obfuscated name d6.f_2): writes a task's failure to the log.
package d6;

import android.util.Log;

import i5.Task;

public class f_2 {
    public static final Task.OnFailure b = e -> Log.w("Firebase", "task failed", e);
}
