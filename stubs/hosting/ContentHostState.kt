// Stand-in for a Compose content host's state (not public).
package hosting

class ContentHostState
