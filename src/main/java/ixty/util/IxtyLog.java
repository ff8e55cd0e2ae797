/*
 * Static logging facade over android.util.Log under the tag "Ixty", switched on and off by
 * config.debugEnabled(). Output goes through a replaceable Logger instance, and Retrofit logging
 * is sent through the same logger by RetrofitLog. setConfig must run before any logging, because
 * config is dereferenced without a check.
 */
package ixty.util;

import android.util.Log;

import ixty.IxtyConfig;
import ixty.internal.RestAPI;

import java.util.ArrayList;

import retrofit.RestAdapter;
import retrofit.android.AndroidLog;

public class IxtyLog {
    private static final String TAG = "Ixty";

    /**
     * The default println checks the debug flag again, so i, w and e(String) print only in debug
     * mode unless a Logger set through setLogger overrides println without that check.
     */
    public static class Logger {

        public static final int DEBUG = Log.DEBUG;
        public static final int ERROR = Log.ERROR;
        public static final int WARN  = Log.WARN;
        public static final int INFO  = Log.INFO;

        public void println(int priority, String msg) {
            if (config.debugEnabled()) {
                Log.println(priority, TAG, msg);
            }
        }
    }

    private static IxtyConfig config;
    private static Logger logger = new Logger();

    public static void setConfig(IxtyConfig config) {
        IxtyLog.config = config;
    }

    public static void setLogger(Logger logger) {
        IxtyLog.logger = logger;
    }

    public static boolean isDebugEnabled() {
        return config.debugEnabled();
    }

    public static void d(String msg, Object... args) {
        if (config.debugEnabled()) {
            // The message is formatted only when arguments are given, so a message containing %
            // with no arguments is printed verbatim.
            logger.println(Logger.DEBUG, args != null && args.length > 0 ? String.format(msg, args) : msg);
        }
    }

    /**
     * Suggested lists print each SKU as requested to actual, full lists as actual to requested;
     * for example one SKU with requested "a" and actual "b" in a suggested list prints {, then
     * "a": "b", then }.
     */
    public static void printSKUs(ArrayList<RestAPI.SKU> skus, boolean isSuggested) {
        if (config.debugEnabled()) {
            StringBuilder sb = new StringBuilder(
                    (isSuggested ? "Suggested SKUs" : "All available SKUs") + ":\n{"
            );
            for (RestAPI.SKU sku : skus) {
                if (isSuggested) {
                    sb.append(
                            String.format("\n  \"%s\": \"%s\",", sku.requested, sku.actual)
                    );
                } else {
                    sb.append(
                            String.format("\n  \"%s\": \"%s\",", sku.actual, sku.requested)
                    );
                }
            }
            if (skus.size() > 0) {
                // Strips the comma after the last entry; skipped on an empty list, which prints
                // "{" and "}" on separate lines.
                sb.setLength(sb.length() - 1);
            }
            sb.append("\n}");

            logger.println(Logger.DEBUG, sb.toString());
        }
    }

    public static void i(String msg) {
        logger.println(Logger.INFO, msg);
    }

    public static void e(String msg) {
        logger.println(Logger.ERROR, msg);
    }

    public static void e(String msg, Throwable tr) {
        if (config.debugEnabled()) {
            // The stack trace text from Log.getStackTraceString follows the message on a new line.
            logger.println(Logger.ERROR, msg + "\n" + Log.getStackTraceString(tr));
        }
    }

    public static void w(String msg) {
        logger.println(Logger.WARN, msg);
    }
    
    public static RestAdapter.Log getRetrofitLog() {
        return new RetrofitLog();
    }
    
    /**
     * Sends each Retrofit chunk at DEBUG level through the current logger, so it is printed under
     * the "Ixty" tag instead of "Retrofit".
     */
    public static class RetrofitLog extends AndroidLog {

        public RetrofitLog() {
            super("Retrofit");
        }

        @Override 
        public void logChunk(String chunk) {
            logger.println(Logger.DEBUG, chunk);
        }
    }
}
