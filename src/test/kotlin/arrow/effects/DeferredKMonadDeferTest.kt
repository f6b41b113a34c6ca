/*
 * Checks that delay holds off its block until awaited and that deferUnsafe turns a Left into a
 * failure. It also checks that bindingCancellable sequences its binds and fails once its cancel
 * function has been called.
 */
package arrow.effects.deferredk.monadDefer

import arrow.core.Either
import arrow.effects.DeferredK
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.concurrent.CancellationException

class DeferredKMonadDeferTest {
  @Test
  fun `delay runs its thunk only when awaited, and deferUnsafe fails with a Left`() {
    var runs = 0
    val counted = delay { ++runs }
    // runs is still 0 because nothing has awaited counted yet.
    assertEquals(0, runs)
    assertEquals(1, runBlocking { counted.await() })
    val failed = deferUnsafe<Int> { Either.Left(IllegalStateException("boom")) }
    assertEquals("boom", assertThrows<IllegalStateException> { runBlocking { failed.await() } }.message)
  }

  @Test
  fun `bindingCancellable binds in order, and yields nothing once cancelled`() {
    val one = DeferredK(CompletableDeferred(1))
    val (sum, _) = bindingCancellable { one.bind() + delay { 2 }.bind() }
    assertEquals(3, runBlocking { (sum as DeferredK<Int>).await() })
    val (cancelled, cancel) = bindingCancellable { one.bind() + 1 }
    // Cancelling before the first await makes the run fail with a CancellationException instead of
    // yielding 2.
    cancel()
    assertThrows<CancellationException> { runBlocking { (cancelled as DeferredK<Int>).await() } }
  }
}
