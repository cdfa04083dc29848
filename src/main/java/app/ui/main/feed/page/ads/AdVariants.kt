package app.ui.main.feed.page.ads

/** The looks an ad row of the feed list can take; one is picked at random. */
abstract class AdVariants {
    companion object {
        val TYPES = intArrayOf(1, 2, 3)
    }
}

class DefaultAdVariant : AdVariants()

class AlternateAdVariant : AdVariants()
