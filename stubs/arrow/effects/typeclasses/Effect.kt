// Stand-in for the maker's Effect typeclass, which may not be fetched: written from this project's callers.
package arrow.effects.typeclasses

import arrow.Kind
import arrow.core.Either
import arrow.effects.IO

interface Effect<F> : MonadDefer<F> {
  /** Runs the receiver and hands Right(value), or Left(error), to cb. */
  fun <A> Kind<F, A>.runAsync(cb: (Either<Throwable, A>) -> Kind<F, Unit>): Kind<F, Unit>

  fun <A> Kind<F, A>.toIO(): IO<A>
}
