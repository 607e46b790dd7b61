package unnamed

import com.google.gson.Gson
import com.selreren.merchant.bean.PushBean

/**
 * Reads the JSON "content" of a push message (a link and its params); null when it is not one.
 */
object PushParser {
    @JvmStatic
    fun parse(content: String): PushBean? = try {
        Gson().fromJson(content, PushBean::class.java)
    } catch (e: Exception) {
        null
    }
}
