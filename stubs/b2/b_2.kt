// Stand-in for a library's lock object (internal, obfuscated): callers synchronize on it.
package b2

class b_2
