/*
 * Holds no state; the Int constructor only delegates to the empty one.
 */
package app.model

class Empty() {
    constructor(value: Int) : this()
}
