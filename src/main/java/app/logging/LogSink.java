/*
 * Writes messages to logcat, splitting long ones into pieces of at most MAX_LENGTH characters, one
 * log line per piece.
 */
package app.logging;

import android.util.Log;

/**
 * 日志输出，长日志按logcat单条上限分段打印
 */
public class LogSink {

    private static final String TAG = "LogSink";
    private static final int MAX_LENGTH = 4000;

    public static void log(String tag, String msg) {
        // A 9000-character message becomes three lines, covering characters 0–4000, 4000–8000 and
        // 8000–9000; an empty message logs nothing.
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.i(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }

    public static void verbose(String msg) {
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.v(TAG, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
