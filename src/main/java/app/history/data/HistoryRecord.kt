package app.history.data

import app.cache.Timestamped

/** The stored record read under "water:db"; it carries its day stamp. */
class HistoryRecord : Timestamped()
