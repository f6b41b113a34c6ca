/*
 * Lets kotlinx.coroutines Deferred values use an Arrow applicative instance through top-level
 * extension and plain functions. Each function wraps its Deferred arguments in DeferredK and calls
 * the matching operation on the instance from Deferred.applicative() in this package. It then
 * casts the higher-kinded result back to a Deferred of the expected type. No state is kept here:
 * each function fetches the instance itself and calls none of the others, so call order does not
 * matter. The product chain and the two- to ten-argument tupled and map overloads combine values
 * into Arrow tuples of up to ten elements.
 */
package arrow.effects.deferred.applicative

import arrow.Kind
import arrow.core.Eval
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.Tuple4
import arrow.core.Tuple5
import arrow.core.Tuple6
import arrow.core.Tuple7
import arrow.core.Tuple8
import arrow.core.Tuple9
import arrow.effects.DeferredK
import arrow.effects.ForDeferredK
import kotlinx.coroutines.Deferred

/**
 * Lifts a plain value into a Deferred through the instance's just, so 5.just() yields a Deferred
 * of 5. The instance is named by its full path because the imported kotlinx Deferred shadows the
 * short name Deferred. The cast checks only the Deferred class at run time, because the type
 * argument is erased.
 */
@JvmName("just1")
fun <A> A.just(): Deferred<A> = arrow.effects.deferred.applicative.Deferred.applicative().run { this@just.just<A>() as Deferred<A> }

/**
 * The receiver holds the argument and arg1 holds the function, the reverse of plain function
 * application. For example, a Deferred of 3 ap a Deferred of { it * 2 } gives a Deferred of 6.
 * Both sides are wrapped in DeferredK before the instance sees them.
 */
@JvmName("ap")
infix fun <A, B> Deferred<A>.ap(arg1: Deferred<(A) -> B>): Deferred<B> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@ap).ap<A, B>(DeferredK(arg1)) as Deferred<B> }

/**
 * Pairs two Deferred results into a Tuple2 in receiver-then-argument order, so 1 product "a" gives
 * Tuple2(1, "a").
 */
@JvmName("product")
infix fun <A, B> Deferred<A>.product(arg1: Deferred<B>): Deferred<Tuple2<A, B>> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@product).product<A, B>(DeferredK(arg1)) as Deferred<Tuple2<A, B>> }

/**
 * Applies arg1 to the single wrapped value through the instance's map. Its JVM name matches the
 * n-ary map overloads further down, and the clash is avoided only because the parameter counts
 * differ.
 */
@JvmName("map")
infix fun <A, B> Deferred<A>.map(arg1: (A) -> B): Deferred<B> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@map).map<A, B>(arg1) as Deferred<B> }

/**
 * Combines the receiver and arg1 into a Tuple2 and passes that tuple to arg2. For example, 2 and 3
 * with a function that adds the tuple's fields give 5.
 */
@JvmName("map2")
fun <A, B, Z> Deferred<A>.map2(arg1: Deferred<B>, arg2: (Tuple2<A, B>) -> Z):
  Deferred<Z> = arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@map2).map2<A, B, Z>(DeferredK(arg1), arg2) as Deferred<Z> }

/**
 * arg1 is a lazy Eval of a DeferredK-kinded value and is passed on unwrapped. The result stays as
 * Eval<Kind<ForDeferredK, Z>> with no cast back to Deferred, so callers must unwrap it themselves.
 */
@JvmName("map2Eval")
fun <A, B, Z> Deferred<A>.map2Eval(arg1: Eval<Kind<ForDeferredK, B>>, arg2: (Tuple2<A, B>) -> Z):
  Eval<Kind<ForDeferredK, Z>> = arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@map2Eval).map2Eval<A, B, Z>(arg1, arg2) }

/**
 * Extends an existing Tuple2 result by one element into a flat Tuple3, not a nested pair:
 * Tuple2(1, 2) product 3 gives Tuple3(1, 2, 3). All the product overloads have the same erased JVM
 * signature, with a Deferred receiver and a Deferred argument, so each needs its own JvmName.
 */
@JvmName("product1")
fun <A, B, Z> Deferred<Tuple2<A, B>>.product(arg1: Deferred<Z>): Deferred<Tuple3<A, B, Z>> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@product).product<A, B, Z>(DeferredK(arg1)) as Deferred<Tuple3<A, B, Z>> }

/**
 * Flattens a Tuple3 result plus one more value into a Tuple4, keeping the existing fields first
 * and the new one last.
 */
@JvmName("product2")
fun <A, B, C, Z> Deferred<Tuple3<A, B, C>>.product(arg1: Deferred<Z>): Deferred<Tuple4<A, B, C, Z>> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@product).product<A, B, C, Z>(DeferredK(arg1)) as Deferred<Tuple4<A, B, C, Z>> }

/**
 * Tuple4 plus one value becomes a Tuple5. This works the same way as the smaller product
 * overloads, with one more type parameter.
 */
@JvmName("product3")
fun <A, B, C, D, Z> Deferred<Tuple4<A, B, C, D>>.product(arg1: Deferred<Z>): Deferred<Tuple5<A, B, C, D, Z>> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@product).product<A, B, C, D, Z>(DeferredK(arg1)) as Deferred<Tuple5<A, B, C, D, Z>> }

/**
 * Tuple5 plus one value becomes a Tuple6. Repeated calls build tuples one step at a time from a
 * product of two.
 */
@JvmName("product4")
fun <A, B, C, D, E, Z> Deferred<Tuple5<A, B, C, D, E>>.product(arg1: Deferred<Z>): Deferred<Tuple6<A, B, C, D, E, Z>> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@product).product<A, B, C, D, E, Z>(DeferredK(arg1)) as Deferred<Tuple6<A, B, C, D, E, Z>> }

/**
 * Tuple6 plus one value becomes a Tuple7. The receiver's tuple fields stay in order ahead of the
 * appended Z.
 */
@JvmName("product5")
fun <A, B, C, D, E, F, Z> Deferred<Tuple6<A, B, C, D, E, F>>.product(arg1: Deferred<Z>): Deferred<Tuple7<A, B, C, D, E, F, Z>> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@product).product<A, B, C, D, E, F, Z>(DeferredK(arg1)) as Deferred<Tuple7<A, B, C, D, E, F, Z>> }

/**
 * Tuple7 plus one value becomes a Tuple8. This overload can only be reached once the receiver
 * already holds a Tuple7.
 */
@JvmName("product6")
fun <A, B, C, D, E, F, G, Z> Deferred<Tuple7<A, B, C, D, E, F, G>>.product(arg1: Deferred<Z>): Deferred<Tuple8<A, B, C, D, E, F, G, Z>> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@product).product<A, B, C, D, E, F, G, Z>(DeferredK(arg1)) as Deferred<Tuple8<A, B, C, D, E, F, G, Z>> }

/**
 * Tuple8 plus one value becomes a Tuple9. The distinct JVM name product7 keeps it apart from the
 * other erased product signatures.
 */
@JvmName("product7")
fun <A, B, C, D, E, F, G, H, Z> Deferred<Tuple8<A, B, C, D, E, F, G, H>>.product(arg1: Deferred<Z>): Deferred<Tuple9<A, B, C, D, E, F, G, H, Z>> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@product).product<A, B, C, D, E, F, G, H, Z>(DeferredK(arg1)) as Deferred<Tuple9<A, B, C, D, E, F, G, H, Z>> }

/**
 * Tuple9 plus one value becomes a Tuple10, which is the largest tuple this chain produces. No
 * overload extends a Tuple10.
 */
@JvmName("product8")
fun <A, B, C, D, E, F, G, H, I, Z> Deferred<Tuple9<A, B, C, D, E, F, G, H, I>>.product(arg1: Deferred<Z>): Deferred<Tuple10<A, B, C, D, E, F, G, H, I, Z>> =
  arrow.effects.deferred.applicative.Deferred.applicative().run { DeferredK(this@product).product<A, B, C, D, E, F, G, H, I, Z>(DeferredK(arg1)) as Deferred<Tuple10<A, B, C, D, E, F, G, H, I, Z>> }

/**
 * Collects two Deferred results into a Tuple2 in argument order. All the tupled overloads share
 * one JVM name, and they can do so only because each takes a different number of parameters.
 */
@JvmName("tupled")
fun <A, B> tupled(arg0: Deferred<A>, arg1: Deferred<B>): Deferred<Tuple2<A, B>> =
  arrow.effects.deferred.applicative.Deferred.applicative().tupled(
    DeferredK(arg0),
    DeferredK(arg1)
  ) as Deferred<Tuple2<A, B>>

/**
 * Three-value form of tupled, so inputs 1, 2 and 3 give Tuple3(1, 2, 3).
 */
@JvmName("tupled")
fun <A, B, C> tupled(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>): Deferred<Tuple3<A, B, C>> =
  arrow.effects.deferred.applicative.Deferred.applicative().tupled(
    DeferredK(arg0),
    DeferredK(arg1),
    DeferredK(arg2)
  ) as Deferred<Tuple3<A, B, C>>

/**
 * Four-value form of tupled, which wraps each argument in DeferredK before handing them all to the
 * instance at once.
 */
@JvmName("tupled")
fun <A, B, C, D> tupled(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>): Deferred<Tuple4<A, B, C, D>> =
  arrow.effects.deferred.applicative.Deferred.applicative().tupled(
    DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3)
  ) as Deferred<Tuple4<A, B, C, D>>

/**
 * Five-value form of tupled, with the tuple fields in the same order as arg0 to arg4.
 */
@JvmName("tupled")
fun <A, B, C, D, E> tupled(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>): Deferred<Tuple5<A, B, C, D, E>> =
  arrow.effects.deferred.applicative.Deferred.applicative().tupled(
    DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4)
  ) as Deferred<Tuple5<A, B, C, D, E>>

/**
 * Six-value form of tupled, which returns a Deferred of Tuple6 after the cast.
 */
@JvmName("tupled")
fun <A, B, C, D, E, F> tupled(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>): Deferred<Tuple6<A, B, C, D, E, F>> =
  arrow.effects.deferred.applicative.Deferred.applicative().tupled(
    DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5)
  ) as Deferred<Tuple6<A, B, C, D, E, F>>

/**
 * Seven-value form of tupled, which behaves the same way as the smaller forms.
 */
@JvmName("tupled")
fun <A, B, C, D, E, F, G> tupled(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>, arg6: Deferred<G>): Deferred<Tuple7<A, B, C, D, E, F, G>> =
  arrow.effects.deferred.applicative.Deferred.applicative().tupled(
    DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5), DeferredK(arg6)
  ) as Deferred<Tuple7<A, B, C, D, E, F, G>>

/**
 * Eight-value form of tupled, gathering arg0 to arg7 into a Tuple8.
 */
@JvmName("tupled")
fun <A, B, C, D, E, F, G, H> tupled(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>, arg6: Deferred<G>, arg7: Deferred<H>): Deferred<Tuple8<A, B, C, D, E, F, G, H>> =
  arrow.effects.deferred.applicative.Deferred.applicative().tupled(
    DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5), DeferredK(arg6), DeferredK(arg7)
  ) as Deferred<Tuple8<A, B, C, D, E, F, G, H>>

/**
 * Nine-value form of tupled, gathering arg0 to arg8 into a Tuple9.
 */
@JvmName("tupled")
fun <A, B, C, D, E, F, G, H, I> tupled(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>, arg6: Deferred<G>, arg7: Deferred<H>, arg8: Deferred<I>): Deferred<Tuple9<A, B, C, D, E, F, G, H, I>> =
  arrow.effects.deferred.applicative.Deferred.applicative().tupled(
    DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5), DeferredK(arg6), DeferredK(arg7), DeferredK(arg8)
  ) as Deferred<Tuple9<A, B, C, D, E, F, G, H, I>>

/**
 * Ten-value form of tupled, which is the largest arity offered here.
 */
@JvmName("tupled")
fun <A, B, C, D, E, F, G, H, I, J> tupled(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>, arg6: Deferred<G>, arg7: Deferred<H>, arg8: Deferred<I>, arg9: Deferred<J>): Deferred<Tuple10<A, B, C, D, E, F, G, H, I, J>> =
  arrow.effects.deferred.applicative.Deferred.applicative().tupled(
    DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5), DeferredK(arg6), DeferredK(arg7), DeferredK(arg8), DeferredK(arg9)
  ) as Deferred<Tuple10<A, B, C, D, E, F, G, H, I, J>>

/**
 * Combines two Deferred results into a Tuple2 and passes it to arg2. For example, 4 and 5 with a
 * multiplying function give a Deferred of 20.
 */
@JvmName("map")
fun <A, B, Z> map(arg0: Deferred<A>, arg1: Deferred<B>, arg2: (Tuple2<A, B>) -> Z): Deferred<Z> =
  arrow.effects.deferred.applicative.Deferred.applicative().map(DeferredK(arg0), DeferredK(arg1), arg2) as Deferred<Z>

/**
 * Three-input map, where the function always receives a Tuple3 rather than separate parameters.
 */
@JvmName("map")
fun <A, B, C, Z> map(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: (Tuple3<A, B, C>) -> Z): Deferred<Z> =
  arrow.effects.deferred.applicative.Deferred.applicative().map(DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), arg3) as Deferred<Z>

/**
 * Four-input map that applies arg4 to the tupled results of arg0 to arg3.
 */
@JvmName("map")
fun <A, B, C, D, Z> map(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: (Tuple4<A, B, C, D>) -> Z): Deferred<Z> =
  arrow.effects.deferred.applicative.Deferred.applicative().map(DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), arg4) as Deferred<Z>

/**
 * Five-input map, which returns only the function's result, cast back to Deferred<Z>.
 */
@JvmName("map")
fun <A, B, C, D, E, Z> map(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: (Tuple5<A, B, C, D, E>) -> Z): Deferred<Z> =
  arrow.effects.deferred.applicative.Deferred.applicative().map(DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), arg5) as Deferred<Z>

/**
 * Six-input map whose last parameter is always the combining function.
 */
@JvmName("map")
fun <A, B, C, D, E, F, Z> map(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>, arg6: (Tuple6<A, B, C, D, E, F>) -> Z): Deferred<Z> =
  arrow.effects.deferred.applicative.Deferred.applicative().map(DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5), arg6) as Deferred<Z>

/**
 * Seven-input map that follows the same wrap, call and cast sequence as the other map overloads.
 */
@JvmName("map")
fun <A, B, C, D, E, F, G, Z> map(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>, arg6: Deferred<G>, arg7: (Tuple7<A, B, C, D, E, F, G>) -> Z): Deferred<Z> =
  arrow.effects.deferred.applicative.Deferred.applicative().map(DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5), DeferredK(arg6), arg7) as Deferred<Z>

/**
 * Eight-input map, with the tuple passed to arg8 in argument order.
 */
@JvmName("map")
fun <A, B, C, D, E, F, G, H, Z> map(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>, arg6: Deferred<G>, arg7: Deferred<H>, arg8: (Tuple8<A, B, C, D, E, F, G, H>) -> Z): Deferred<Z> =
  arrow.effects.deferred.applicative.Deferred.applicative().map(DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5), DeferredK(arg6), DeferredK(arg7), arg8) as Deferred<Z>

/**
 * Nine-input map that applies arg9 to a Tuple9 of the results.
 */
@JvmName("map")
fun <A, B, C, D, E, F, G, H, I, Z> map(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>, arg6: Deferred<G>, arg7: Deferred<H>, arg8: Deferred<I>, arg9: (Tuple9<A, B, C, D, E, F, G, H, I>) -> Z): Deferred<Z> =
  arrow.effects.deferred.applicative.Deferred.applicative().map(DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5), DeferredK(arg6), DeferredK(arg7), DeferredK(arg8), arg9) as Deferred<Z>

/**
 * Ten-input map, which is the largest arity here and takes its combining function as arg10.
 */
@JvmName("map")
fun <A, B, C, D, E, F, G, H, I, J, Z> map(arg0: Deferred<A>, arg1: Deferred<B>, arg2: Deferred<C>, arg3: Deferred<D>, arg4: Deferred<E>, arg5: Deferred<F>, arg6: Deferred<G>, arg7: Deferred<H>, arg8: Deferred<I>, arg9: Deferred<J>, arg10: (Tuple10<A, B, C, D, E, F, G, H, I, J>) -> Z): Deferred<Z> =
  arrow.effects.deferred.applicative.Deferred.applicative().map(DeferredK(arg0), DeferredK(arg1), DeferredK(arg2), DeferredK(arg3), DeferredK(arg4), DeferredK(arg5), DeferredK(arg6), DeferredK(arg7), DeferredK(arg8), DeferredK(arg9), arg10) as Deferred<Z>
