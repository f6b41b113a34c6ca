// Stand-in for the maker's arrow.Kind, which may not be fetched: written from this project's callers.
package arrow

/** A type constructor F applied to A; covariant in its value. */
interface Kind<out F, out A>
