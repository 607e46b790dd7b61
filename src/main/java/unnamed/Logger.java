package unnamed;

/**
 * The logger that LogFacade hands its calls to.
 */
public interface Logger {

    void debug(String logInfo);

    void info(String logInfo);

    void error(String logInfo, Throwable t);

    void warn(String logInfo, Throwable t);
}
