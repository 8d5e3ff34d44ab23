package cache

import androidx.collection.LruCache

/** A typeface request's results, least recently used first out. */
open class ResultCache(maxSize: Int) : LruCache<Any, Any>(maxSize)
