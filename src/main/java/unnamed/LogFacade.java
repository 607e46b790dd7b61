/*
 * Static front that forwards debug, info, error and warn to one shared Logger, a DefaultLogger
 * until setLogger swaps it for every later caller.
 */
package unnamed;

public class LogFacade {

    public static Logger logger = new DefaultLogger();

    public static void setLogger(Logger logger) {
        LogFacade.logger = logger;
    }

    public static void debug(String logInfo) {
        logger.debug(logInfo);
    }

    public static void info(String logInfo) {
        logger.info(logInfo);
    }

    public static void error(String logInfo, Throwable t) {
        logger.error(logInfo, t);
    }

    public static void warn(String logInfo, Throwable t) {
        logger.warn(logInfo, t);
    }

}
