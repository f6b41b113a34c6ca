/*
 * Exposes DeferredK's runAsync and toIO as top-level extensions, each forwarding to a new
 * DeferredKEffectInstance built by effect().
 */
package arrow.effects.deferredk.effect

import arrow.Kind
import arrow.core.Either
import arrow.effects.DeferredK
import arrow.effects.DeferredKEffectInstance
import arrow.effects.ForDeferredK
import arrow.effects.IO

/**
 * Inside run, the call binds to the instance's member extension rather than this function, so it
 * delegates instead of recursing.
 */
@JvmName("runAsync")
fun <A> Kind<ForDeferredK, A>.runAsync(arg1: (Either<Throwable, A>) -> Kind<ForDeferredK, Unit>): DeferredK<Unit> =
  DeferredK.effect().run { this@runAsync.runAsync(arg1) }

@JvmName("toIO")
fun <A> Kind<ForDeferredK, A>.toIO(): IO<A> =
  DeferredK.effect().run { this@toIO.toIO() }

fun DeferredK.Companion.effect(): DeferredKEffectInstance =
  object : DeferredKEffectInstance {}
