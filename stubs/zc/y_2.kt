// Stand-in for an internal serialization element subtype (obfuscated, not public).
package zc

interface y_2 : fc.f_2
