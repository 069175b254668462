/*
 * Gates log output by comparing the public logLevel threshold with a fixed level for each method.
 * A call is written only when logLevel is at or below that method's level. Info and verbose go to
 * LogSink and the others to android.util.Log, and null messages are dropped everywhere.
 */
package app.util;

import android.util.Log;

import app.logging.LogSink;

/**
 * 类的作用 日志管理类
 */
public class LogUtils {

    /**
     * Defaults to 0, so every method writes until something raises it. A value above 6 (Log.ERROR)
     * silences all of them.
     */
    public static int logLevel;   //日志控制







    private static int verboseLevel = Log.VERBOSE;
    /**
     * With these values, logLevel 4 keeps debug, warn and error output but drops info and verbose.
     */
    private static int infoLevel = 3;
    private static int debugLevel = 4;
    private static int warnLevel = Log.WARN;
    private static int errorLevel = Log.ERROR;

    public static void info(String tag,String msg){
        if(msg ==null ){
            return;
        }
        if(logLevel <= infoLevel ){
            LogSink.log(tag,msg);
        }
    }
    public static void error(String tag,String message ) {
        if(message == null ){
            return;
        }
        if(logLevel <= errorLevel ){
            Log.e(tag, message);
        }
    }

    public static void debug(String tag,String  message ) {
        if(message == null ){
           return;
        }
        if(logLevel <= debugLevel ){
            Log.d(tag, message);
        }
    }
    public static void verbose(String message) {
        if(message == null ){
            return;
        }
        if(logLevel <= verboseLevel ){
            LogSink.verbose(message);
        }
    }


    /**
     * 警告
     */
    public static void warn(String tag, String message) {
        if(message == null ){
            return;
        }
        if(logLevel <= warnLevel ){
            Log.w(tag, message);
        }
    }
}
