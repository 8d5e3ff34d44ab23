package async

/** The cache of typefaces that are still loading; FontResolver keeps one and reads nothing from it. */
class LoadingCache(val kind: Int)
