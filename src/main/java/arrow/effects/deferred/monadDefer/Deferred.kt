/*
 * Exposes DeferredK.monadDefer() through an object named Deferred in this package.
 */
package arrow.effects.deferred.monadDefer

import arrow.effects.DeferredK
import arrow.effects.DeferredKMonadDeferInstance
import arrow.effects.deferredk.monadDefer.monadDefer

/** The holder that the plain-Deferred monad-defer functions take their DeferredK instance from. */
object Deferred {
  fun monadDefer(): DeferredKMonadDeferInstance = DeferredK.monadDefer()
}
