/*
 * Covers the derived Monad operations on plain Deferred values, checks that tailRecM does not
 * overflow the stack, and checks that ifM evaluates only one branch. The value helper wraps a
 * constant in a completed DeferredK.
 */
package arrow.effects.deferred.monad

import arrow.core.Either
import arrow.core.Tuple2
import arrow.effects.DeferredK
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DeferredMonadTest {
  private fun <A> value(a: A) = DeferredK(CompletableDeferred(a))

  @Test
  fun `chains plain Deferred values`() = runBlocking {
    val three = CompletableDeferred(3)
    assertEquals(4, three.flatMap { value(it + 1) }.await())
    assertEquals(6, three.map { it * 2 }.await())
    assertEquals(3, value(value(3)).flatten().await())
    assertEquals(Tuple2(3, "3"), three.mproduct { value(it.toString()) }.await())
    assertEquals("x", three.followedBy(CompletableDeferred("x")).await())
    var seen = 0
    // effectM keeps the original 3 and drops the inner "ignored", but it still runs f, which sets
    // seen.
    assertEquals(3, three.effectM { seen = it; value("ignored") }.await())
    assertEquals(3, seen)
  }

  @Test
  fun `tailRecM runs 100,000 steps without overflowing`() = runBlocking {
    // Each step from 0 to 99,999 gives Left(n + 1), and n = 100,000 gives Right, all in one
    // coroutine through DeferredK.tailRecM.
    val end = tailRecM(0) { n -> value(if (n < 100_000) Either.Left(n + 1) else Either.Right("done at $n")) }
    assertEquals("done at 100000", end.await())
  }

  @Test
  fun `ifM calls only the chosen branch`() = runBlocking {
    var called = ""
    val chosen = CompletableDeferred(true).ifM({ called += "then"; value(1) }, { called += "else"; value(2) })
    assertEquals(1, chosen.await())
    assertEquals("then", called)
  }
}
