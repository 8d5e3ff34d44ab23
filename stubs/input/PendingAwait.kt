// Stand-in for Compose's pending pointer-input await under a project name (library internals).
package input

class PendingAwait(@JvmField var continuation: tasks.CancellableTask?)
