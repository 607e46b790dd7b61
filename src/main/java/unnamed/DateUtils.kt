/*
 * Converts and parses date-time strings with SimpleDateFormat. Strings containing a plus sign are
 * parsed with the private default pattern, which includes milliseconds and a zone offset; all
 * other strings use the caller's pattern. Empty or unparseable input yields fixed error text or
 * zero instead of an exception.
 */
package unnamed

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

internal object DateUtils {

    @SuppressLint("SimpleDateFormat")
    fun convertTime(
        timeString: String?, ruler: String, originalPattern: String = "yyyy-MM-dd'T'HH:mm:ss"
    ): String {
        if (!hasContent(timeString)) {
            return "time is illegal"
        }

        // A plus sign marks a zone offset such as +0800, so the private default pattern, which
        // expects milliseconds and a zone, is used instead of originalPattern.
        val date: Date? = if (Regex("\\+").containsMatchIn(timeString!!)) {
            parseDate(timeString)
        } else {
            parseDate(timeString, originalPattern)
        }

        if (date == null) {
            return "time is error"
        }

        return SimpleDateFormat(ruler).format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, ruler: String): String{
        return SimpleDateFormat(ruler).format(date)
    }


    /**
     * Parse time string to milliseconds since January 1, 1970, 00:00:00 GMT
     *
     * 将时间字符串解析为从1970年1月1日00:00:00 GMT到现在的毫秒数
     */
    fun parseToMillis(timeString: String?, originalPattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Long {

        if (!hasContent(timeString)) {
            return 0L
        }

        val date = if (Regex("\\+").containsMatchIn(timeString!!)) {
            parseDate(timeString)
        } else {
            parseDate(timeString, originalPattern)
        } ?: return 0L

        return date.time
    }

    @SuppressLint("SimpleDateFormat")
    private fun parseDate(
        timeString: String, pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    ): Date? {
        val dateFormat = SimpleDateFormat(pattern)
        // A ParseException becomes null, which callers turn into the text time is error or into
        // 0L.
        return try {
            dateFormat.parse(timeString)
        } catch (e: ParseException) {
            null
        }
    }

    private fun hasContent(timeString: String?) =
        !(timeString == null || timeString.isEmpty())
}
