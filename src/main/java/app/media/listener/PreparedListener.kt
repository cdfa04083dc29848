/*
 * Starts the owning BgmService's player as soon as MediaPlayer reports preparation finished.
 */
package app.media.listener

import android.media.MediaPlayer
import app.audio.BgmService

class PreparedListener(@JvmField val owner: BgmService) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        owner.player!!.start()
    }
}
