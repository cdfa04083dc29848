/*
 * An activity that adds nothing to FullScreenActivity, inheriting all its behaviour.
 */
package app.placeholder

import app.fullscreen2.FullScreenActivity

class PlaceholderHost : FullScreenActivity() {
}
