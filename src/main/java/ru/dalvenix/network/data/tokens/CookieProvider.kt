package ru.dalvenix.network.data.tokens

import kotlin.Pair as f_2

interface CookieProvider {
    /**
     * Each pair holds the target URL first, then the full cookie string.
     */
    val webViewAuthCookies: List<f_2<String, String>>
}
