package app.scale

class ScaleMapper(private val owner: ScaleViewModel) :
    oO0OOo0O.oo0OoOoO.oOOOO0o0.oo0OoOoO.oOOOO0o0<Int, Float> {
    override fun apply(scale: Int): Float {
        return when (scale) {
            ScaleViewModel.SMALL -> 1.0f
            ScaleViewModel.LARGE -> 1.3f
            else -> 1.2f
        }
    }
}
