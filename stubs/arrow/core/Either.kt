// Stand-in for the maker's arrow.core.Either, which may not be fetched: written from this project's callers.
package arrow.core

sealed class Either<out A, out B> {
  data class Left<out A>(val a: A) : Either<A, Nothing>()
  data class Right<out B>(val b: B) : Either<Nothing, B>()

  fun <C> fold(ifLeft: (A) -> C, ifRight: (B) -> C): C = when (this) {
    is Left -> ifLeft(a)
    is Right -> ifRight(b)
  }
}
