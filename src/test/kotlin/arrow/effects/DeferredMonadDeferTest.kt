/*
 * Checks defer and deferUnsafe on plain Deferred values: both give the wrapped value on success,
 * and a Left makes await rethrow its exception.
 */
package arrow.effects.deferred.monadDefer

import arrow.core.Either
import arrow.effects.DeferredK
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DeferredMonadDeferTest {
  @Test
  fun `defers plain Deferred values`() {
    assertEquals(4, runBlocking { defer { DeferredK(CompletableDeferred(4)) }.await() })
    assertEquals(5, runBlocking { deferUnsafe { Either.Right(5) }.await() })
    val failed = deferUnsafe<Int> { Either.Left(IllegalArgumentException("no")) }
    assertEquals("no", assertThrows<IllegalArgumentException> { runBlocking { failed.await() } }.message)
  }
}
