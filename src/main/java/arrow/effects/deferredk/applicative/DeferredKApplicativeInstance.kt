/*
 * Exposes the DeferredK applicative operations as top-level and extension functions, so callers
 * need not bring an instance into scope themselves. Each function gets a fresh instance from
 * DeferredK.applicative(), forwards its arguments unchanged to the same-named instance operation,
 * and casts the Kind-typed result back to DeferredK. No state is shared between calls, and no call
 * order is required. Overloads that share a JvmName differ in parameter count, so their JVM
 * signatures stay distinct.
 */
package arrow.effects.deferredk.applicative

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
import arrow.effects.DeferredKApplicativeInstance
import arrow.effects.ForDeferredK
import java.math.BigDecimal

/**
 * Lifts the receiver into DeferredK through the instance's just; the run block lets this@just name
 * the lifted value rather than the instance.
 */
@JvmName("just1")
fun <A> A.just(): DeferredK<A> = DeferredK.applicative().run { this@just.just<A>() as DeferredK<A> }

/**
 * The instance's unit is forwarded unchanged, with its result cast to DeferredK<Unit>.
 */
@JvmName("unit")
fun unit(): DeferredK<Unit> = DeferredK.applicative().unit() as DeferredK<Unit>

/**
 * The receiver holds the value and arg1 holds the function, so the argument order is the reverse
 * of plain function application.
 */
@JvmName("ap")
infix fun <A, B> Kind<ForDeferredK, A>.ap(arg1: Kind<ForDeferredK, (A) -> B>): DeferredK<B> =
        DeferredK.applicative().run { this@ap.ap<A, B>(arg1) as DeferredK<B> }

/**
 * Pairs the receiver's value with arg1's value into a Tuple2, receiver first.
 */
@JvmName("product")
infix fun <A, B> Kind<ForDeferredK, A>.product(arg1: Kind<ForDeferredK, B>): DeferredK<Tuple2<A, B>> =
        DeferredK.applicative().run { this@product.product<A, B>(arg1) as DeferredK<Tuple2<A, B>> }

/**
 * Only the outer DeferredK class is checked by the cast at runtime, because the generic argument B
 * is erased.
 */
@JvmName("map")
fun <A, B> Kind<ForDeferredK, A>.map(arg1: (A) -> B): DeferredK<B> =
        DeferredK.applicative().run { this@map.map<A, B>(arg1) as DeferredK<B> }

/**
 * Combines both values as a Tuple2 before arg2 sees them, so arg2 takes one tuple argument rather
 * than two separate ones.
 */
@JvmName("map2")
fun <A, B, Z> Kind<ForDeferredK, A>.map2(arg1: Kind<ForDeferredK, B>, arg2: (Tuple2<A, B>) -> Z): DeferredK<Z> =
        DeferredK.applicative().run { this@map2.map2<A, B, Z>(arg1, arg2) as DeferredK<Z> }

/**
 * The second operand and the result both stay wrapped in Eval, and the result is cast only to Eval
 * of a Kind, not narrowed to DeferredK.
 */
@JvmName("map2Eval")
fun <A, B, Z> Kind<ForDeferredK, A>.map2Eval(arg1: Eval<Kind<ForDeferredK, B>>, arg2: (Tuple2<A, B>) -> Z): Eval<Kind<ForDeferredK, Z>> =
        DeferredK.applicative().run { this@map2Eval.map2Eval<A, B, Z>(arg1, arg2) as Eval<Kind<ForDeferredK, Z>> }

/**
 * Resolves to the instance's product overload for a Tuple2 receiver and appends arg1's value last;
 * Tuple2<A, B> with Z gives Tuple3<A, B, Z>.
 */
@JvmName("product1")
infix fun <A, B, Z> Kind<ForDeferredK, Tuple2<A, B>>.product1(arg1: Kind<ForDeferredK, Z>): DeferredK<Tuple3<A, B, Z>> =
        DeferredK.applicative().run { this@product1.product<A, B, Z>(arg1) as DeferredK<Tuple3<A, B, Z>> }

/**
 * For example, a Tuple3<Int, String, Boolean> receiver with a Kind of Long gives
 * DeferredK<Tuple4<Int, String, Boolean, Long>>.
 */
@JvmName("product2")
infix fun <A, B, C, Z> Kind<ForDeferredK, Tuple3<A, B, C>>.product2(arg1: Kind<ForDeferredK, Z>): DeferredK<Tuple4<A, B, C, Z>> =
        DeferredK.applicative().run { this@product2.product<A, B, C, Z>(arg1) as DeferredK<Tuple4<A, B, C, Z>> }

/**
 * Grows a Tuple4 receiver to a Tuple5, with arg1's value in the last slot.
 */
@JvmName("product3")
infix fun <A, B, C, D, Z> Kind<ForDeferredK, Tuple4<A, B, C, D>>.product3(arg1: Kind<ForDeferredK, Z>): DeferredK<Tuple5<A, B, C, D, Z>> =
        DeferredK.applicative().run { this@product3.product<A, B, C, D, Z>(arg1) as DeferredK<Tuple5<A, B, C, D, Z>> }

/**
 * Grows a Tuple5 receiver to a Tuple6 in the same way.
 */
@JvmName("product4")
infix fun <A, B, C, D, E, Z> Kind<ForDeferredK, Tuple5<A, B, C, D, E>>.product4(arg1: Kind<ForDeferredK, Z>): DeferredK<Tuple6<A, B, C, D, E, Z>> =
        DeferredK.applicative().run { this@product4.product<A, B, C, D, E, Z>(arg1) as DeferredK<Tuple6<A, B, C, D, E, Z>> }

/**
 * FF stands in for the sixth type parameter, and the result is a Tuple7 ending in Z.
 */
@JvmName("product5")
infix fun <A, B, C, D, E, FF, Z> Kind<ForDeferredK, Tuple6<A, B, C, D, E, FF>>.product5(arg1: Kind<ForDeferredK, Z>): DeferredK<Tuple7<A, B, C, D, E, FF, Z>> =
        DeferredK.applicative().run { this@product5.product<A, B, C, D, E, FF, Z>(arg1) as DeferredK<Tuple7<A, B, C, D, E, FF, Z>> }

/**
 * Grows a Tuple7 receiver to a Tuple8, with arg1's value last.
 */
@JvmName("product6")
infix fun <A, B, C, D, E, FF, G, Z> Kind<ForDeferredK, Tuple7<A, B, C, D, E, FF, G>>.product6(arg1: Kind<ForDeferredK, Z>): DeferredK<Tuple8<A, B, C, D, E, FF, G, Z>> =
        DeferredK.applicative().run { this@product6.product<A, B, C, D, E, FF, G, Z>(arg1) as DeferredK<Tuple8<A, B, C, D, E, FF, G, Z>> }

/**
 * Grows a Tuple8 receiver to a Tuple9, with arg1's value last.
 */
@JvmName("product7")
infix fun <A, B, C, D, E, FF, G, H, Z> Kind<ForDeferredK, Tuple8<A, B, C, D, E, FF, G, H>>.product7(arg1: Kind<ForDeferredK, Z>): DeferredK<Tuple9<A, B, C, D, E, FF, G, H, Z>> =
        DeferredK.applicative().run { this@product7.product<A, B, C, D, E, FF, G, H, Z>(arg1) as DeferredK<Tuple9<A, B, C, D, E, FF, G, H, Z>> }

/**
 * Tuple10 is the largest tuple imported here, so appending stops at a Tuple9 receiver.
 */
@JvmName("product8")
infix fun <A, B, C, D, E, FF, G, H, I, Z> Kind<ForDeferredK, Tuple9<A, B, C, D, E, FF, G, H, I>>.product8(arg1: Kind<ForDeferredK, Z>): DeferredK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>> =
        DeferredK.applicative().run { this@product8.product<A, B, C, D, E, FF, G, H, I, Z>(arg1) as DeferredK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>> }

/**
 * Gathers the values of its arguments into a tuple in argument order: arg0 goes to the first slot,
 * arg1 to the second.
 */
@JvmName("tupled")
fun <A, B> tupled(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>): DeferredK<Tuple2<A, B>> =
        DeferredK.applicative().tupled(arg0, arg1) as DeferredK<Tuple2<A, B>>

/**
 * The three-argument form gives a Tuple3 ordered as arg0, arg1, arg2.
 */
@JvmName("tupled")
fun <A, B, C> tupled(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>): DeferredK<Tuple3<A, B, C>> =
        DeferredK.applicative().tupled(arg0, arg1, arg2) as DeferredK<Tuple3<A, B, C>>

/**
 * The four-argument form gives a Tuple4 in argument order.
 */
@JvmName("tupled")
fun <A, B, C, D> tupled(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>): DeferredK<Tuple4<A, B, C, D>> =
        DeferredK.applicative().tupled(arg0, arg1, arg2, arg3) as DeferredK<Tuple4<A, B, C, D>>

/**
 * The five-argument form gives a Tuple5 in argument order.
 */
@JvmName("tupled")
fun <A, B, C, D, E> tupled(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>): DeferredK<Tuple5<A, B, C, D, E>> =
        DeferredK.applicative().tupled(arg0, arg1, arg2, arg3, arg4) as DeferredK<Tuple5<A, B, C, D, E>>

/**
 * The six-argument form gives a Tuple6 in argument order.
 */
@JvmName("tupled")
fun <A, B, C, D, E, FF> tupled(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>): DeferredK<Tuple6<A, B, C, D, E, FF>> =
        DeferredK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5) as DeferredK<Tuple6<A, B, C, D, E, FF>>

/**
 * The seven-argument form gives a Tuple7 in argument order.
 */
@JvmName("tupled")
fun <A, B, C, D, E, FF, G> tupled(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>, arg6: Kind<ForDeferredK, G>): DeferredK<Tuple7<A, B, C, D, E, FF, G>> =
        DeferredK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as DeferredK<Tuple7<A, B, C, D, E, FF, G>>

/**
 * The eight-argument form gives a Tuple8 in argument order.
 */
@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H> tupled(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>, arg6: Kind<ForDeferredK, G>, arg7: Kind<ForDeferredK, H>): DeferredK<Tuple8<A, B, C, D, E, FF, G, H>> =
        DeferredK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as DeferredK<Tuple8<A, B, C, D, E, FF, G, H>>

/**
 * The nine-argument form gives a Tuple9 in argument order.
 */
@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I> tupled(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>, arg6: Kind<ForDeferredK, G>, arg7: Kind<ForDeferredK, H>, arg8: Kind<ForDeferredK, I>): DeferredK<Tuple9<A, B, C, D, E, FF, G, H, I>> =
        DeferredK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as DeferredK<Tuple9<A, B, C, D, E, FF, G, H, I>>

/**
 * The ten-argument form gives a Tuple10, the widest arity offered here.
 */
@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I, J> tupled(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>, arg6: Kind<ForDeferredK, G>, arg7: Kind<ForDeferredK, H>, arg8: Kind<ForDeferredK, I>, arg9: Kind<ForDeferredK, J>): DeferredK<Tuple10<A, B, C, D, E, FF, G, H, I, J>> =
        DeferredK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as DeferredK<Tuple10<A, B, C, D, E, FF, G, H, I, J>>

/**
 * The last parameter is the function and the ones before it are the inputs; their values reach the
 * function as one Tuple2 in argument order.
 */
@JvmName("map")
fun <A, B, Z> map(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: (Tuple2<A, B>) -> Z): DeferredK<Z> =
        DeferredK.applicative().map(arg0, arg1, arg2) as DeferredK<Z>

/**
 * The three inputs reach arg3 as a single Tuple3.
 */
@JvmName("map")
fun <A, B, C, Z> map(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: (Tuple3<A, B, C>) -> Z): DeferredK<Z> =
        DeferredK.applicative().map(arg0, arg1, arg2, arg3) as DeferredK<Z>

/**
 * The four inputs reach arg4 as a single Tuple4.
 */
@JvmName("map")
fun <A, B, C, D, Z> map(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: (Tuple4<A, B, C, D>) -> Z): DeferredK<Z> =
        DeferredK.applicative().map(arg0, arg1, arg2, arg3, arg4) as DeferredK<Z>

/**
 * The five inputs reach arg5 as a single Tuple5.
 */
@JvmName("map")
fun <A, B, C, D, E, Z> map(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: (Tuple5<A, B, C, D, E>) -> Z): DeferredK<Z> =
        DeferredK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5) as DeferredK<Z>

/**
 * The six inputs reach arg6 as a single Tuple6.
 */
@JvmName("map")
fun <A, B, C, D, E, FF, Z> map(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>, arg6: (Tuple6<A, B, C, D, E, FF>) -> Z): DeferredK<Z> =
        DeferredK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as DeferredK<Z>

/**
 * The seven inputs reach arg7 as a single Tuple7.
 */
@JvmName("map")
fun <A, B, C, D, E, FF, G, Z> map(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>, arg6: Kind<ForDeferredK, G>, arg7: (Tuple7<A, B, C, D, E, FF, G>) -> Z): DeferredK<Z> =
        DeferredK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as DeferredK<Z>

/**
 * The eight inputs reach arg8 as a single Tuple8.
 */
@JvmName("map")
fun <A, B, C, D, E, FF, G, H, Z> map(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>, arg6: Kind<ForDeferredK, G>, arg7: Kind<ForDeferredK, H>, arg8: (Tuple8<A, B, C, D, E, FF, G, H>) -> Z): DeferredK<Z> =
        DeferredK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as DeferredK<Z>

/**
 * The nine inputs reach arg9 as a single Tuple9.
 */
@JvmName("map")
fun <A, B, C, D, E, FF, G, H, I, Z> map(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>, arg6: Kind<ForDeferredK, G>, arg7: Kind<ForDeferredK, H>, arg8: Kind<ForDeferredK, I>, arg9: (Tuple9<A, B, C, D, E, FF, G, H, I>) -> Z): DeferredK<Z> =
        DeferredK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as DeferredK<Z>

/**
 * The ten inputs reach arg10 as a single Tuple10.
 */
@JvmName("map")
fun <A, B, C, D, E, FF, G, H, I, J, Z> map(arg0: Kind<ForDeferredK, A>, arg1: Kind<ForDeferredK, B>, arg2: Kind<ForDeferredK, C>, arg3: Kind<ForDeferredK, D>, arg4: Kind<ForDeferredK, E>, arg5: Kind<ForDeferredK, FF>, arg6: Kind<ForDeferredK, G>, arg7: Kind<ForDeferredK, H>, arg8: Kind<ForDeferredK, I>, arg9: Kind<ForDeferredK, J>, arg10: (Tuple10<A, B, C, D, E, FF, G, H, I, J>) -> Z): DeferredK<Z> =
        DeferredK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10) as DeferredK<Z>

/**
 * Lets + be written between two DeferredK-kinded BigDecimal values; the call inside run is
 * resolved with the instance as receiver, and the result is narrowed to DeferredK.
 */
@JvmName("plus")
operator fun Kind<ForDeferredK, BigDecimal>.plus(arg1: Kind<ForDeferredK, BigDecimal>): DeferredK<BigDecimal> =
        DeferredK.applicative().run { this@plus.plus(arg1) as DeferredK<BigDecimal> }

/**
 * Builds a new anonymous object on every call, so the functions above never share an instance; all
 * behaviour comes from the default members of DeferredKApplicativeInstance.
 */
fun DeferredK.Companion.applicative(): DeferredKApplicativeInstance =
        object : DeferredKApplicativeInstance {}
