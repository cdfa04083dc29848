/*
 * A frame that shows a media2 player's video. setPlayer adds a SurfaceView filling the frame,
 * hands its surface to the player once the surface is created, and takes it back when the surface
 * is destroyed.
 */
package support.media.widget

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.media2.player.MediaPlayer

class VideoPlayerView(context: Context) : FrameLayout(context) {
    fun setPlayer(player: MediaPlayer) {
        val surfaceView = SurfaceView(context)
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The surface exists only between creation and destruction, so the player gets it
                // here and not in setPlayer.
                player.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Detaching the surface before it goes away keeps the player from drawing into a
                // released surface.
                player.setSurface(null)
            }
        })
        // MATCH_PARENT on both axes makes the video area fill the frame.
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
