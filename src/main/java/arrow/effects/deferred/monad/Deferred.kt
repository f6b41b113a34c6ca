/*
 * Each call builds a new stateless DeferredKMonadInstance, so every returned instance behaves the
 * same.
 */
package arrow.effects.deferred.monad

import arrow.effects.DeferredKMonadInstance

/** The holder that the plain-Deferred monad functions take their DeferredK instance from. */
object Deferred {
  fun monad(): DeferredKMonadInstance = object : DeferredKMonadInstance {}
}
