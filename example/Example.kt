/*
 * Runs the DeferredK instances end to end in a blocking main: sums three lifted values with map,
 * pairs values with product and tupled, chains with flatMap, shows that delay waits for await, and
 * turns the sum into IO. Each result is awaited and printed.
 */
package example

import arrow.effects.deferred.applicative.tupled
import arrow.effects.deferred.monad.flatMap
import arrow.effects.deferredk.applicative.just
import arrow.effects.deferredk.applicative.map
import arrow.effects.deferredk.applicative.product
import arrow.effects.deferredk.effect.toIO
import arrow.effects.deferredk.monadDefer.delay
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

fun main() = runBlocking {
  val sum = map(1.just(), 2.just(), 3.just()) { (a, b, c) -> a + b + c }
  println("DeferredK: map of 1, 2 and 3 = ${sum.await()}; 1 product \"one\" = ${(1.just() product "one".just()).await()}")

  val plain = tupled(CompletableDeferred(20), CompletableDeferred("twenty")).flatMap { (n, name) -> "$name+1=${n + 1}".just() }
  println("plain Deferred: tupled, then flatMap = ${plain.await()}")

  var ran = false
  val deferred = delay { ran = true; "deferred value" }
  // The template reads ran before and after await, and only await starts the delayed block.
  println("delay: ran before await = $ran; awaited = ${deferred.await()}; ran after = $ran")

  println("toIO of the sum, run with unsafeRunSync = ${sum.toIO().unsafeRunSync()}")
}
