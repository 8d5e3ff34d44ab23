// Stand-in for Crashlytics' installation id provider (obfuscated, not served): f is the id.
package l9

class e_2(@JvmField val f: String)
