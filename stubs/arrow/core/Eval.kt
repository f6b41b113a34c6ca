// Stand-in for the maker's arrow.core.Eval, which may not be fetched: written from this project's callers.
package arrow.core

/** A value given now, or computed later at most once; read with value(). */
class Eval<out A> private constructor(private val result: Lazy<A>) {
  fun value(): A = result.value

  fun <B> map(f: (A) -> B): Eval<B> = later { f(value()) }

  companion object {
    fun <A> now(a: A): Eval<A> = Eval(lazyOf(a))
    fun <A> later(f: () -> A): Eval<A> = Eval(lazy(f))
  }
}
