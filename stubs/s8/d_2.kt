// Stand-in for a Firebase executor owner (obfuscated, not served).
package s8

class d_2
