/*
 * Passes each level to the matching android.util.Log method under one tag. Error and warn also
 * pass the throwable so its stack trace is logged.
 */
package unnamed;

import android.util.Log;

/**
 * LogFacade's logger until setLogger replaces it: writes to the Android log.
 */
public class DefaultLogger implements Logger {

    /**
     * Every entry from this logger carries this tag.
     */
    private static final String TAG = "LogFacade";

    @Override
    public void debug(String logInfo) {
        Log.d(TAG, logInfo);
    }

    @Override
    public void info(String logInfo) {
        Log.i(TAG, logInfo);
    }

    @Override
    public void error(String logInfo, Throwable t) {
        Log.e(TAG, logInfo, t);
    }

    @Override
    public void warn(String logInfo, Throwable t) {
        Log.w(TAG, logInfo, t);
    }
}
