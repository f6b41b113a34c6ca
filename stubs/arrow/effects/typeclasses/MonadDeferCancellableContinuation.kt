// Stand-in for the maker's MonadDeferCancellableContinuation, which may not be fetched: written from this project's callers.
package arrow.effects.typeclasses

import arrow.Kind
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine

/**
 * Runs a binding block over F: each bind() suspends the block and resumes it inside a flatMap on the
 * bound value, so the block's steps become one chain of flatMaps. Once cancelled, the chain fails with
 * a CancellationException at its next step instead of going on.
 */
class MonadDeferCancellableContinuation<F, A>(private val M: MonadDefer<F>) : Continuation<Kind<F, A>> {
  override val context: CoroutineContext = EmptyCoroutineContext

  @Volatile private var cancelled = false
  private lateinit var returned: Kind<F, A>

  fun cancel() {
    cancelled = true
  }

  override fun resumeWith(result: Result<Kind<F, A>>) {
    returned = if (cancelled) M.raiseError(CancellationException()) else result.getOrElse { M.raiseError(it) }
  }

  suspend fun <B> Kind<F, B>.bind(): B = suspendCoroutineUninterceptedOrReturn { c ->
    returned = M.run {
      flatMap { b ->
        if (cancelled) raiseError(CancellationException()) else {
          c.resume(b)
          returned
        }
      }
    }
    COROUTINE_SUSPENDED
  }

  internal fun startBinding(block: suspend MonadDeferCancellableContinuation<F, *>.() -> A): Kind<F, A> {
    val wrapped: suspend MonadDeferCancellableContinuation<F, *>.() -> Kind<F, A> = { M.run { block().just() } }
    wrapped.startCoroutine(this, this)
    return returned
  }
}
