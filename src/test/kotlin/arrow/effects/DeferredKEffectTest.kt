/*
 * Tests runAsync and toIO on one completed DeferredK and one failed DeferredK. The value must
 * reach the callback as Right and the exception as Left, and toIO must return the value or rethrow
 * the exception.
 */
package arrow.effects.deferredk.effect

import arrow.core.Either
import arrow.effects.DeferredK
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DeferredKEffectTest {
  private val one = DeferredK(CompletableDeferred(1))
  private val failed = DeferredK(CompletableDeferred<Int>().apply { completeExceptionally(IllegalStateException("boom")) })

  @Test
  fun `runAsync hands a value as Right and a failure as Left`() {
    val seen = mutableListOf<Either<Throwable, Int>>()
    runBlocking {
      // Awaiting each returned DeferredK lets its callback finish before the next call starts, so
      // seen holds both outcomes in order.
      one.runAsync { seen += it; DeferredK(CompletableDeferred(Unit)) }.await()
      failed.runAsync { seen += it; DeferredK(CompletableDeferred(Unit)) }.await()
    }
    assertEquals(Either.Right(1), seen[0])
    assertEquals("boom", (seen[1] as Either.Left).a.message)
  }

  @Test
  fun `toIO gives the value or throws the error`() {
    assertEquals(1, one.toIO().unsafeRunSync())
    assertEquals("boom", assertThrows<IllegalStateException> { failed.toIO().unsafeRunSync() }.message)
  }
}
