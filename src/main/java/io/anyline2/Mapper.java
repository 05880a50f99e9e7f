/*
 * Generic one-way conversion from a value of type A to a value of type B.
 */
package io.anyline2;

public interface Mapper<A, B> {
    B map(A value);
}
