/*
 * Declares an abstract Link subclass with no members of its own, which PurchaseLink and
 * WrappedLink extend.
 */
package app.deeplink2

abstract class AbstractLink2 : Link() {
}
