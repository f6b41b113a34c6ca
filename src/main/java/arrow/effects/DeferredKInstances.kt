/*
 * Builds the ForDeferredK typeclass instances as a chain of interfaces, each extending the last,
 * so an Effect instance also serves as MonadDefer, Monad and Applicative. Each member only
 * forwards to DeferredK after fix(), and the typeclasses derive everything else from these
 * members.
 */
package arrow.effects

import arrow.Kind
import arrow.core.Either
import arrow.effects.typeclasses.Effect
import arrow.effects.typeclasses.MonadDefer
import arrow.typeclasses.Applicative
import arrow.typeclasses.Monad
import java.math.BigDecimal

interface DeferredKApplicativeInstance : Applicative<ForDeferredK> {
  override fun <A> A.just(): Kind<ForDeferredK, A> = DeferredK.just(this)

  override fun <A, B> Kind<ForDeferredK, A>.ap(ff: Kind<ForDeferredK, (A) -> B>): Kind<ForDeferredK, B> = fix().ap(ff)

  /**
   * Runs the left value first, then the right one (DeferredK.ap awaits its function first), and
   * adds them; 1.5 plus 2.5 gives 4.0.
   */
  operator fun Kind<ForDeferredK, BigDecimal>.plus(other: Kind<ForDeferredK, BigDecimal>): Kind<ForDeferredK, BigDecimal> =
    map2<BigDecimal, BigDecimal, BigDecimal>(other) { (a, b) -> a + b }
}

interface DeferredKMonadInstance : Monad<ForDeferredK>, DeferredKApplicativeInstance {
  override fun <A, B> Kind<ForDeferredK, A>.flatMap(f: (A) -> Kind<ForDeferredK, B>): Kind<ForDeferredK, B> = fix().flatMap(f)

  override fun <A, B> tailRecM(a: A, f: (A) -> Kind<ForDeferredK, Either<A, B>>): Kind<ForDeferredK, B> = DeferredK.tailRecM(a, f)
}

interface DeferredKMonadDeferInstance : MonadDefer<ForDeferredK>, DeferredKMonadInstance {
  override fun <A> defer(fa: () -> Kind<ForDeferredK, A>): Kind<ForDeferredK, A> = DeferredK.defer(fa)

  override fun <A> raiseError(e: Throwable): Kind<ForDeferredK, A> = DeferredK.raiseError(e)
}

interface DeferredKEffectInstance : Effect<ForDeferredK>, DeferredKMonadDeferInstance {
  /** Starts at once; an error in the receiver goes to cb, and the result completes when cb's DeferredK does. */
  override fun <A> Kind<ForDeferredK, A>.runAsync(cb: (Either<Throwable, A>) -> Kind<ForDeferredK, Unit>): DeferredK<Unit> =
    DeferredK.lazily {
      // Catching Throwable turns any failure of the receiver, cancellation included, into Left, so
      // cb sees every outcome.
      val result = try {
        Either.Right(fix().await())
      } catch (e: Throwable) {
        Either.Left(e)
      }
      cb(result).fix().await()
    }.apply { start() }

  /**
   * Each run of the IO awaits the same DeferredK, so its work happens at most once and later runs
   * reuse the outcome.
   */
  override fun <A> Kind<ForDeferredK, A>.toIO(): IO<A> = IO { fix().await() }
}
