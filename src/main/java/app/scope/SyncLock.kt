package app.scope

/** The object that CloseableRegistry synchronizes on. */
class SyncLock
