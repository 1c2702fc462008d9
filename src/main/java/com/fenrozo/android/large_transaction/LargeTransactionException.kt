/*
 * Internal unchecked exception that carries no message and no cause.
 */
package com.fenrozo.android.large_transaction

internal class LargeTransactionException : RuntimeException()
