// Stand-in for Compose's graphics layer (library internals).
package layers

class GraphicsLayer
