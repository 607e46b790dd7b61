package unnamed

import android.content.Context
import android.media.AudioManager

/**
 * Click feedback: the system click sound, played before a click is handled.
 */
class ClickHelper private constructor() {

    companion object {
        private val shared = ClickHelper()

        @JvmStatic
        fun getInstance(): ClickHelper = shared
    }

    fun beforeClick(context: Context) {
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}
