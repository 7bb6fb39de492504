/*
 * Empty generic interface with nine argument type parameters and one result type.
 */
package app.util;

public interface NineArgFunction<A1, A2, A3, A4, A5, A6, A7, A8, A9, R> {
}
