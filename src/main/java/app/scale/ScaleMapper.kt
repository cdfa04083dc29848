/*
 * Maps a scale level to a multiplier: SMALL gives 1.0, LARGE gives 1.3, and any other value gives
 * 1.2.
 */
package app.scale

class ScaleMapper(private val owner: ScaleViewModel) :
    androidx.arch.core.util.Function<Int, Float> {
    override fun apply(scale: Int): Float {
        return when (scale) {
            ScaleViewModel.SMALL -> 1.0f
            ScaleViewModel.LARGE -> 1.3f
            else -> 1.2f
        }
    }
}
