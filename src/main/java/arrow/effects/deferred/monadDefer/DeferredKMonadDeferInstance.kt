/*
 * Exposes the MonadDefer operations of the instance from Deferred.monadDefer() as top-level
 * functions that pass each argument through and cast the result to kotlinx.coroutines.Deferred.
 */
package arrow.effects.deferred.monadDefer

import arrow.Kind
import arrow.core.Either
import arrow.effects.ForDeferredK

@JvmName("defer")
fun <A> defer(arg0: () -> Kind<ForDeferredK, A>): kotlinx.coroutines.Deferred<A> {
  return Deferred.monadDefer().defer<A>(arg0) as kotlinx.coroutines.Deferred<A>
}

@JvmName("invoke")
fun <A> invoke(arg0: () -> A): kotlinx.coroutines.Deferred<A> {
  return Deferred.monadDefer().invoke<A>(arg0) as kotlinx.coroutines.Deferred<A>
}

@JvmName("lazy")
fun lazy(): kotlinx.coroutines.Deferred<Unit> {
  return Deferred.monadDefer().lazy() as kotlinx.coroutines.Deferred<Unit>
}

/**
 * A Left holding a Throwable becomes the failure, and a Right becomes the value.
 */
@JvmName("deferUnsafe")
fun <A> deferUnsafe(arg0: () -> Either<Throwable, A>): kotlinx.coroutines.Deferred<A> {
  return Deferred.monadDefer().deferUnsafe<A>(arg0) as kotlinx.coroutines.Deferred<A>
}
