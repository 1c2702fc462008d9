/*
 * Type parameter is bound recursively, so T names the implementing type itself.
 */
package app.selftype;

public interface SelfTyped <T extends SelfTyped<T>> {



}
