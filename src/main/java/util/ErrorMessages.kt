package util

import text.ErrorMessage
import text.PlainMessageText

fun String.toErrorMessage(): ErrorMessage = PlainMessageText(this)
