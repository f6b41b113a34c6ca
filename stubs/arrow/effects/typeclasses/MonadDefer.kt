// Stand-in for the maker's MonadDefer typeclass, which may not be fetched: written from this project's callers.
package arrow.effects.typeclasses

import arrow.Kind
import arrow.core.Either
import arrow.core.Tuple2
import arrow.typeclasses.Monad

/** Suspends building a computation until it is run; everything but defer and raiseError is derived. */
interface MonadDefer<F> : Monad<F> {
  fun <A> defer(fa: () -> Kind<F, A>): Kind<F, A>

  fun <A> raiseError(e: Throwable): Kind<F, A>

  /**
   * Here an exception thrown by f is not caught, unlike Arrow, which turns a non-fatal one into
   * raiseError.
   */
  fun <A> delay(f: () -> A): Kind<F, A> = defer { f().just() }

  fun <A> delay(fa: Kind<F, A>): Kind<F, A> = defer { fa }

  operator fun <A> invoke(f: () -> A): Kind<F, A> = delay(f)

  fun lazy(): Kind<F, Unit> = delay { }

  fun <A> deferUnsafe(f: () -> Either<Throwable, A>): Kind<F, A> =
    defer { f().fold({ raiseError<A>(it) }, { it.just() }) }

  /** The result runs the block when it is run; after the function is called, it fails with a cancellation. */
  fun <B> bindingCancellable(c: suspend MonadDeferCancellableContinuation<F, *>.() -> B): Tuple2<Kind<F, B>, () -> Unit> {
    val continuation = MonadDeferCancellableContinuation<F, B>(this)
    return Tuple2(defer { continuation.startBinding(c) }, continuation::cancel)
  }
}
