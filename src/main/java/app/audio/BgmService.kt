/*
 * Plays looping background audio from a started, unbound service that is driven by intent actions.
 * The companion's startBgm and stopBgm send "action_play" and "action_stop" intents to
 * onStartCommand. That method creates, starts, pauses, or stops and clears the single shared
 * player field, and onLowMemory also stops and clears it.
 */
package app.audio

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

import net.candroidnfq.rkcctssonar.ixk.R

import app.base.core.lib.ad.log.AdLogger
import app.media.listener.PreparedListener

class BgmService : Service() {
    @JvmField
    var player: MediaPlayer? = null
    override fun onCreate() {
        super.onCreate()
        AdLogger.log("-BgmService-onCreate--")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Clearing the field means the next "action_play" builds a fresh player through
        // MediaPlayer.create.
        player?.let {
            it.stop()
            player = null
        }
    }

    /**
     * Returning null means clients can only use startService, not binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flag: Int, startId: Int): Int {
        AdLogger.log("-BgmService-onStartCommand--")
        intent?.let {
            when (it.action) {
                "action_play" -> {
                    try {
                        // The player is created only when none exists, so repeated play intents
                        // reuse one instance instead of stacking audio.
                        if (player == null) {
                            player = MediaPlayer.create(this, R.raw.okl)
                            player!!.isLooping = true
                        }
                        player!!.setOnPreparedListener(PreparedListener(this))
                        player!!.start()

                    } catch (e: Exception) {
                        print(e.message)
                    }
                }
                "action_pause" -> {
                    // Pause keeps the player, so a later "action_play" resumes the same instance.
                    player?.pause()
                }
                "action_stop" -> {
                    player?.let {
                        it.stop()
                        player = null
                    }
                }
            }
        }

        // The service's start mode is whatever the base Service implementation returns.
        return super.onStartCommand(intent, flag, startId)
    }


    companion object {

        fun startBgm(act: Context) {
            AdLogger.log("--start--BgmService")
            val intent = Intent(act, BgmService::class.java)
            intent.action = "action_play"
            act.startService(intent)
        }

     fun stopBgm(act: Context) {
            val intent = Intent(act, BgmService::class.java)
            intent.action = "action_stop"
            act.startService(intent)
        }

    }
}
