package ru.dalvenix.network.data.profile

import b9.b_2

/**
 * Holds a single boolean tagged "result".
 */
data class DefaultResult(@field:b_2("result") val result: Boolean)
