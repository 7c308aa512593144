/*
 * Collects timestamped setup messages into two parallel buffers: one kept for support, one drained
 * whenever the server copy is read. addFirstLog empties both and starts a new run, addLog and
 * addError append the same line to each and send it to Timber, and getServerLogs returns then
 * clears the server text. One instance is shared through getInstance until clearInstance drops it.
 */
package com.brasarix.bluetooth;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import timber.log.Timber;

public final class SetupLog {

    private static final Object SYNC = new Object();
    private static SetupLog instance = null;

    private final StringBuffer mSupportLogs = new StringBuffer();
    private final StringBuffer mServerLogs = new StringBuffer();

    private SetupLog() {
    }

    public static SetupLog getInstance() {
        synchronized (SYNC) {
            if (instance == null) {
                instance = new SetupLog();
            }
            return instance;
        }
    }

    public StringBuffer getSupportLogs() {
        return mSupportLogs;
    }

    public String getServerLogs() {
        final String logs;
        // StringBuffer's append locks on the same buffer, so holding it here makes reading and
        // clearing one step and no line can slip in between and be lost.
        synchronized (mServerLogs) {
            logs = mServerLogs.toString();
            clearServerLogs();
        }
        return logs;
    }

    public void addFirstLog(String logMessage) {
        clearSupportLogs();
        clearServerLogs();
        addLog(logMessage);
    }

    public void addLog(String logMessage) {
        Timber.d(logMessage);
        final String dateTimeLog = "\n" + timeNow() + ": " + logMessage;
        mSupportLogs.append(dateTimeLog);
        mServerLogs.append(dateTimeLog);
    }

    public void addError(String errorMessage) {
        Timber.e(errorMessage);
        final String dateTimeErrorMessage = "\n" + timeNow() + ": " + errorMessage;
        mSupportLogs.append(dateTimeErrorMessage);
        mServerLogs.append(dateTimeErrorMessage);
    }

    public void addError(Throwable throwable, String errorMessage) {
        Timber.e(throwable, errorMessage);
        final String dateTimeErrorMessage = "\n" + timeNow() + ": " + errorMessage;
        mSupportLogs.append(dateTimeErrorMessage);
        mServerLogs.append(dateTimeErrorMessage);
    }

    private void clearSupportLogs() {
        mSupportLogs.setLength(0);
    }

    private void clearServerLogs() {
        mServerLogs.setLength(0);
    }

    /**
     * The next getInstance call then builds a new SetupLog with empty buffers; code still holding
     * the old one keeps writing to it.
     */
    public static void clearInstance() {
        SetupLog.instance = null;
    }

    private String timeNow() {
        // Time is taken in UTC, which the literal Z in the pattern marks.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        ZonedDateTime zonedDateTime = ZonedDateTime.now(ZoneId.of("UTC"));
        return formatter.format(zonedDateTime);
    }
}
