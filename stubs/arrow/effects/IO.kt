// Stand-in for the maker's arrow.effects.IO, which may not be fetched: written from this project's callers.
package arrow.effects

import kotlinx.coroutines.runBlocking

/** A suspended computation that runs each time unsafeRunSync() is called, returning its value or throwing its error. */
class IO<out A>(private val run: suspend () -> A) {
  fun unsafeRunSync(): A = runBlocking { run() }
}
