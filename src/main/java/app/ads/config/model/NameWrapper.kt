package app.ads.config.model

// The state an item action keeps: the loader of the pager item it was made for (ActivityModelEmitter).
class NameWrapper(val loader: Any?)
