/*
 * A suspending fun interface, so a lambda can serve as a fling handler.
 */
package app.fling

import app.velocity.FlingVelocity

/** Flings with the given velocity and returns the part of it that was used. */
fun interface FlingHandler {
    suspend fun fling(velocity: FlingVelocity): FlingVelocity
}
