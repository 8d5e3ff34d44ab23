// Stand-in for a modifier chain entry (Compose internals).
package modifiers

class ModifierEntry(val element: Any?)
