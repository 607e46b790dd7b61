package unnamed

import android.content.Context
import android.media.AudioManager

/**
 * The click sound of the hp screens, played through the system's sound effects (silent when the
 * user turned them off).
 */
class ClickFeedback private constructor() {

    fun play(context: Context) {
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .playSoundEffect(AudioManager.FX_KEY_CLICK)
    }

    companion object {
        private val instance = ClickFeedback()

        @JvmStatic
        fun getInstance(): ClickFeedback = instance
    }
}
