/*
 * A function object that takes a B9.c_2 value and ignores it.
 */
package app.profile

class IgnoreResultLambda : (B9.c_2) -> Unit {

    override fun invoke(value: B9.c_2) {

    }

}
