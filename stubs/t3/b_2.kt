// Stand-in for a Play services listener (obfuscated, not public).
package t3

interface b_2
