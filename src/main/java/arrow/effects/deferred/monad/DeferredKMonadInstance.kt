/*
 * Adapts monad operations to plain kotlinx.coroutines.Deferred values. Each function wraps the
 * receiver, and any Deferred argument, in DeferredK. It then runs the matching operation of the
 * instance returned by Deferred.monad() and casts the result to a Deferred type. Function and Eval
 * arguments that are already typed over ForDeferredK pass through unwrapped. The functions share
 * no state and can be called in any order.
 */
package arrow.effects.deferred.monad

import arrow.Kind
import arrow.core.Either
import arrow.core.Eval
import arrow.core.Tuple2
import arrow.effects.DeferredK
import arrow.effects.ForDeferredK

/**
 * run makes the monad instance the receiver, so the flatMap call on the DeferredK resolves to that
 * instance's member extension; the functions below follow the same pattern.
 */
@JvmName("flatMap")
fun <A, B> kotlinx.coroutines.Deferred<A>.flatMap(arg1: (A) -> Kind<ForDeferredK, B>): kotlinx.coroutines.Deferred<B> {
  return Deferred.monad().run {
    DeferredK(this@flatMap).flatMap<A, B>(arg1) as kotlinx.coroutines.Deferred<B>
  }
}

/**
 * This is not an extension, so no run block is needed: the instance loops from arg0, and by the
 * usual tailRecM rule a Left from arg1 feeds the next step while a Right ends the loop with its B.
 */
@JvmName("tailRecM")
fun <A, B> tailRecM(arg0: A, arg1: (A) -> Kind<ForDeferredK, Either<A, B>>): kotlinx.coroutines.Deferred<B> {
  return Deferred.monad().tailRecM<A, B>(arg0, arg1) as kotlinx.coroutines.Deferred<B>
}

@JvmName("map")
fun <A, B> kotlinx.coroutines.Deferred<A>.map(arg1: (A) -> B): kotlinx.coroutines.Deferred<B> {
  return Deferred.monad().run {
    DeferredK(this@map).map<A, B>(arg1) as kotlinx.coroutines.Deferred<B>
  }
}

@JvmName("ap")
fun <A, B> kotlinx.coroutines.Deferred<A>.ap(arg1: kotlinx.coroutines.Deferred<(A) -> B>): kotlinx.coroutines.Deferred<B> {
  return Deferred.monad().run {
    DeferredK(this@ap).ap<A, B>(DeferredK(arg1)) as kotlinx.coroutines.Deferred<B>
  }
}

/**
 * Only the outer Deferred is wrapped, because its value is already a DeferredK and is passed as
 * is.
 */
@JvmName("flatten")
fun <A> kotlinx.coroutines.Deferred<DeferredK<A>>.flatten(): kotlinx.coroutines.Deferred<A> {
  return Deferred.monad().run {
    DeferredK(this@flatten).flatten<A>() as kotlinx.coroutines.Deferred<A>
  }
}

@JvmName("followedBy")
fun <A, B> kotlinx.coroutines.Deferred<A>.followedBy(arg1: kotlinx.coroutines.Deferred<B>): kotlinx.coroutines.Deferred<B> {
  return Deferred.monad().run {
    DeferredK(this@followedBy).followedBy<A, B>(DeferredK(arg1)) as kotlinx.coroutines.Deferred<B>
  }
}

@JvmName("followedByEval")
fun <A, B> kotlinx.coroutines.Deferred<A>.followedByEval(arg1: Eval<Kind<ForDeferredK, B>>): kotlinx.coroutines.Deferred<B> {
  return Deferred.monad().run {
    DeferredK(this@followedByEval).followedByEval<A, B>(arg1) as kotlinx.coroutines.Deferred<B>
  }
}

/**
 * The result is Deferred<A>, not B: arg1 runs for its effect and the original value is kept.
 */
@JvmName("effectM")
fun <A, B> kotlinx.coroutines.Deferred<A>.effectM(arg1: (A) -> Kind<ForDeferredK, B>): kotlinx.coroutines.Deferred<A> {
  return Deferred.monad().run {
    DeferredK(this@effectM).effectM<A, B>(arg1) as kotlinx.coroutines.Deferred<A>
  }
}

@JvmName("forEffect")
fun <A, B> kotlinx.coroutines.Deferred<A>.forEffect(arg1: kotlinx.coroutines.Deferred<B>): kotlinx.coroutines.Deferred<A> {
  return Deferred.monad().run {
    DeferredK(this@forEffect).forEffect<A, B>(DeferredK(arg1)) as kotlinx.coroutines.Deferred<A>
  }
}

@JvmName("forEffectEval")
fun <A, B> kotlinx.coroutines.Deferred<A>.forEffectEval(arg1: Eval<Kind<ForDeferredK, B>>): kotlinx.coroutines.Deferred<A> {
  return Deferred.monad().run {
    DeferredK(this@forEffectEval).forEffectEval<A, B>(arg1) as kotlinx.coroutines.Deferred<A>
  }
}

@JvmName("mproduct")
fun <A, B> kotlinx.coroutines.Deferred<A>.mproduct(arg1: (A) -> Kind<ForDeferredK, B>): kotlinx.coroutines.Deferred<Tuple2<A, B>> {
  return Deferred.monad().run {
    DeferredK(this@mproduct).mproduct<A, B>(arg1) as kotlinx.coroutines.Deferred<Tuple2<A, B>>
  }
}

/**
 * Both branches are thunks, so only the branch picked by the Boolean is built: arg1 when true,
 * arg2 when false.
 */
@JvmName("ifM")
fun <B> kotlinx.coroutines.Deferred<Boolean>.ifM(arg1: () -> Kind<ForDeferredK, B>, arg2: () -> Kind<ForDeferredK, B>): kotlinx.coroutines.Deferred<B> {
  return Deferred.monad().run {
    DeferredK(this@ifM).ifM<B>(arg1, arg2) as kotlinx.coroutines.Deferred<B>
  }
}
