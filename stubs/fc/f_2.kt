// Stand-in for an internal serialization element type (obfuscated, not public).
package fc

interface f_2
