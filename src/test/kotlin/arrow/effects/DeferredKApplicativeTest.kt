/*
 * Exercises the DeferredK applicative operations on values that are already complete, inside
 * runBlocking, and compares each awaited result with the tuple or number it should give.
 */
package arrow.effects.deferredk.applicative

import arrow.Kind
import arrow.core.Eval
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.effects.DeferredK
import arrow.effects.ForDeferredK
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DeferredKApplicativeTest {
  @Test
  fun `combines DeferredK values`() = runBlocking {
    val one = 1.just()
    assertEquals(3, (one ap { n: Int -> n + 2 }.just()).await())
    assertEquals(Tuple2(1, "a"), (one product "a".just()).await())
    assertEquals(Tuple3(1, "a", true), (one product "a".just() product1 true.just()).await())
    assertEquals(
      Tuple10(1, 2, 3, 4, 5, 6, 7, 8, 9, 10),
      tupled(1.just(), 2.just(), 3.just(), 4.just(), 5.just(), 6.just(), 7.just(), 8.just(), 9.just(), 10.just()).await()
    )
    assertEquals(6, map(1.just(), 2.just(), 3.just()) { (a, b, c) -> a + b + c }.await())
    // Eval.now holds a Kind that is already built, and value() gives the DeferredK from map2,
    // which adds 1 and 4.
    assertEquals(5, (one.map2Eval(Eval.now(4.just())) { (a, b) -> a + b }.value() as DeferredK<Int>).await())
    val half: Kind<ForDeferredK, BigDecimal> = BigDecimal("1.5").just()
    // BigDecimal equality also compares scale, so the expected value must be 4.0, the scale that
    // 1.5 + 2.5 gives; 4 or 4.00 would fail.
    assertEquals(BigDecimal("4.0"), (half + BigDecimal("2.5").just()).await())
  }
}
