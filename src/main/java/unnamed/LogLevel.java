/*
 * Five log levels declared from LevelDebug up to LevelNone.
 */
package unnamed;

/*
Description：
    定义日志等级
*/
public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
