/*
 * Logging helpers that write to Android Log under the tag "Wallet".
 */
package logging;

import android.util.Log;

public final class Logs {
    public static final Tree tree = new Tree();

    public static final class Tree {
        public void debug(String message, Object... args) {
            // The message is a String.format pattern, so a literal % must be written as %%.
            Log.d("Wallet", String.format(message, args));
        }

        public void error(Throwable throwable, String message) {
            Log.e("Wallet", message, throwable);
        }
    }
}
