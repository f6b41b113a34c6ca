/*
 * Checks ap, map, a product widened to a triple, and map2Eval on plain CompletableDeferred values,
 * awaiting each result inside runBlocking.
 */
package arrow.effects.deferred.applicative

import arrow.core.Eval
import arrow.core.Tuple3
import arrow.effects.DeferredK
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DeferredApplicativeTest {
  @Test
  fun `combines plain Deferred values`() = runBlocking {
    val two = 2.just()
    assertEquals(5, (two ap CompletableDeferred({ n: Int -> n + 3 })).await())
    assertEquals(4, (two map { it * 2 }).await())
    assertEquals(Tuple3(2, "b", 'c'), (two product CompletableDeferred("b")).product(CompletableDeferred('c')).await())
    val sum = two.map2Eval(Eval.later { DeferredK(CompletableDeferred(5)) }) { (a, b) -> a + b }
    // value() runs the Eval.later thunk, and the cast turns the Kind back into an awaitable; 2 + 5
    // gives 7.
    assertEquals(7, (sum.value() as DeferredK<Int>).await())
  }
}
