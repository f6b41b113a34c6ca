/*
 * Adapts kotlinx.coroutines Deferred to Arrow's higher-kinded encoding, with ForDeferredK as the
 * tag type and fix casting a Kind back to DeferredK. Values from just and raiseError are complete
 * at once. Everything else goes through lazily, so it runs only when first awaited or started, and
 * later awaits reuse the stored outcome.
 */
package arrow.effects

import arrow.Kind
import arrow.core.Either
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.async

class ForDeferredK private constructor()

/**
 * Succeeds only when the value really is a DeferredK; any other Kind<ForDeferredK, A> throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
internal fun <A> Kind<ForDeferredK, A>.fix(): DeferredK<A> = this as DeferredK<A>

/**
 * Wraps a kotlinx.coroutines Deferred as a Kind<ForDeferredK, A>, and is itself that Deferred by
 * delegating to it. What DeferredK builds from other values runs when it is first awaited or started.
 */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class DeferredK<out A>(private val deferred: Deferred<A>) : Kind<ForDeferredK, A>, Deferred<A> by deferred {

  /** Runs ff, then the receiver, and applies the function to the value. */
  fun <B> ap(ff: Kind<ForDeferredK, (A) -> B>): DeferredK<B> = lazily { ff.fix().await()(await()) }

  /**
   * Awaits the receiver, then the DeferredK that f returns; a failure in either, or an exception
   * thrown by f, fails the result.
   */
  fun <B> flatMap(f: (A) -> Kind<ForDeferredK, B>): DeferredK<B> = lazily { f(await()).fix().await() }

  companion object {
    fun <A> just(a: A): DeferredK<A> = DeferredK(CompletableDeferred(a))

    fun <A> raiseError(e: Throwable): DeferredK<A> = DeferredK(CompletableDeferred<A>().apply { completeExceptionally(e) })

    /** fa is called only when the result runs, and an exception it throws fails the result. */
    fun <A> defer(fa: () -> Kind<ForDeferredK, A>): DeferredK<A> = lazily { fa().fix().await() }

    /** Steps in one coroutine, suspending on each step, so the stack stays flat however many steps there are. */
    fun <A, B> tailRecM(a: A, f: (A) -> Kind<ForDeferredK, Either<A, B>>): DeferredK<B> = lazily {
      var step = f(a).fix().await()
      // Each Left is fed back into f. For example, counting from 0 with Left(n + 1) until 3 makes
      // four calls, and the fourth gives Right.
      while (step is Either.Left) step = f(step.a).fix().await()
      (step as Either.Right).b
    }

    @OptIn(DelicateCoroutinesApi::class)
    internal fun <A> lazily(f: suspend () -> A): DeferredK<A> =
      DeferredK(GlobalScope.async(start = CoroutineStart.LAZY) { f() })
  }
}
