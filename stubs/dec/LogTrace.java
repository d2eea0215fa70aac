/*
 * Stand-in for the declaration validation framework's LogTrace, written from its callers
 * (galvebex.Validator.main and the stand-in ValidatorRoot); the framework itself cannot be had.
 */
package dec;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Process-wide log. The stand-in traces nothing, so the trace file is never written.
 */
public final class LogTrace {
    private static PrintWriter _log;
    private static int _logLevel;

    private LogTrace() {
    }

    /**
     * Opens the log file, appending to it when append is true, and keeps the levels.
     */
    public static void init(String logFile, String traceFile, int logLevel, int traceLevel, boolean append) {
        _logLevel = logLevel;
        try {
            _log = new PrintWriter(new FileWriter(logFile, append), true);
        } catch (IOException e) {
            System.err.println("Fisierul de log " + logFile + " nu poate fi deschis: " + e.getMessage());
        }
    }

    /**
     * Writes one line to the log while the log level is above 0; does nothing before init.
     */
    static void log(String line) {
        if (_log != null && _logLevel > 0) {
            _log.println(line);
        }
    }
}
