/*
 * Exposes DeferredK.applicative() through an object named Deferred in this package.
 */
package arrow.effects.deferred.applicative

import arrow.effects.DeferredK
import arrow.effects.DeferredKApplicativeInstance
import arrow.effects.deferredk.applicative.applicative

/** The holder that the plain-Deferred applicative functions take their DeferredK instance from. */
object Deferred {
  fun applicative(): DeferredKApplicativeInstance = DeferredK.applicative()
}
