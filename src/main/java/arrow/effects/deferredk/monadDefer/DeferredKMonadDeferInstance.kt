package arrow.effects.deferredk.monadDefer

import arrow.Kind
import arrow.core.Either
import arrow.core.Tuple2
import arrow.effects.DeferredK
import arrow.effects.DeferredKMonadDeferInstance
import arrow.effects.ForDeferredK
import arrow.effects.typeclasses.MonadDeferCancellableContinuation

/**
 * Return a [DeferredK] that will evaluate [arg0] to produce its result upon being run.
 *
 * @param arg0 function that produces the desired result.
 * @returns a [DeferredK] that evaluates [arg0] when run.
 */
@JvmName("defer")
fun <A> defer(arg0: () -> Kind<ForDeferredK, A>): DeferredK<A> =
  DeferredK.monadDefer().defer(arg0) as DeferredK<A>

/**
 * Defers the evaluation of [arg0] into a [DeferredK].
 *
 * @returns evaluated value within [DeferredK] context
 */
@JvmName("delay")
fun <A> delay(arg0: () -> A): DeferredK<A> =
  DeferredK.monadDefer().delay(arg0) as DeferredK<A>

/**
 * Defers the evaluation of an (already built) [DeferredK] in [arg0].
 *
 * @returns evaluated value within [DeferredK] context
 */
@JvmName("delay")
fun <A> delay(arg0: Kind<ForDeferredK, A>): DeferredK<A> =
  DeferredK.monadDefer().delay(arg0) as DeferredK<A>

/**
 * Alias for [delay] to defer the evaluation of [arg0] into a [DeferredK].
 *
 * @returns evaluated value within [DeferredK] context
 */
@JvmName("invoke")
fun <A> invoke(arg0: () -> A): DeferredK<A> =
  DeferredK.monadDefer().invoke(arg0) as DeferredK<A>

/**
 * A deferred [DeferredK] that yields [Unit].
 *
 * @returns Unit within [DeferredK] context
 */
@JvmName("lazy")
fun lazy(): DeferredK<Unit> =
  DeferredK.monadDefer().lazy() as DeferredK<Unit>

/**
 * Return a [DeferredK] that will evaluate [arg0] catching exceptions as [Throwable]
 * to produce its result upon being run.
 *
 * @param arg0 function that produces the desired result folded in [Either].
 * @returns a [DeferredK] that evaluates [arg0] when run.
 */
@JvmName("deferUnsafe")
fun <A> deferUnsafe(arg0: () -> Either<Throwable, A>): DeferredK<A> =
  DeferredK.monadDefer().deferUnsafe(arg0) as DeferredK<A>

/**
 * Binding for [MonadDefer] with suspended [MonadDeferCancellableContinuation] for resource safety.
 *
 * @param arg0 [MonadDeferCancellableContinuation] bridge for monadic binding via a [Continuation] class.
 * @returns the bound result together with a function that cancels it.
 */
@JvmName("bindingCancellable")
fun <B> bindingCancellable(arg0: suspend MonadDeferCancellableContinuation<ForDeferredK, *>.() -> B): Tuple2<Kind<ForDeferredK, B>, () -> Unit> =
  DeferredK.monadDefer().bindingCancellable(arg0) as Tuple2<Kind<ForDeferredK, B>, () -> Unit>

/**
 * Builds a new instance on every call. The object adds no members, so every operation comes from
 * the defaults declared on DeferredKMonadDeferInstance, and the object holds no state of its own.
 * Each top-level function in this file calls this and casts the returned Kind back to DeferredK.
 * Those casts hold only while the interface's operations produce DeferredK values; otherwise they
 * throw ClassCastException where the result is cast.
 */
fun DeferredK.Companion.monadDefer(): DeferredKMonadDeferInstance =
  object : DeferredKMonadDeferInstance {}
