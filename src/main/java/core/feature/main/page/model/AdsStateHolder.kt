package core.feature.main.page.model

/** Posted on the event bus when a full-screen page's fragment state changes. */
class AdsStateHolder
