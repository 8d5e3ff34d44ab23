// Stand-in for a library's observable value holder (obfuscated, not public): d reads, e writes.
package t

class c_2(@JvmField var value: Any?) {
    fun d(): Any? = value

    fun e(newValue: Any?) {
        value = newValue
    }
}
