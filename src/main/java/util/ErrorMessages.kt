/*
 * Turns a string into an ErrorMessage through TextResources.of.
 */
package util

import app.text.ErrorMessage
import app.text.TextResources

fun String.toErrorMessage(): ErrorMessage = TextResources.of(this)
