/*
 * Holds email regex patterns and lists of known domains. localPartPattern covers the part up to
 * and including the "@". emailPattern adds a domain that must start with a letter or digit but may
 * end without a dot. strictEmailPattern demands a dot followed by a final label of 2 to 25
 * characters.
 */
package ui.listitems

import android.content.Context
import java.util.regex.Pattern

class EmailValidator(
    val context: Context,
) {
    val localPartPattern =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@")
    val emailPattern =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}\\.{0,1}[a-zA-Z0-9\\-]{0,1}")
    val strictEmailPattern =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}\\.{1}[a-zA-Z0-9\\-]{2,25}")

    companion object {
        // commonEmailDomains holds the first five entries of emailDomains, in the same order.
        val commonEmailDomains = listOf("mail.ru", "yandex.ru", "gmail.com", "bk.ru", "icloud.com")
        val emailDomains = listOf(
            "mail.ru",
            "yandex.ru",
            "gmail.com",
            "bk.ru",
            "icloud.com",
            "list.ru",
            "inbox.ru",
            "rambler.ru",
            "ya.ru",
            "mail.com",
            "internet.ru",
            "yahoo.com",
            "hotmail.com",
            "outlook.com",
            "yandex.com",
            "me.com",
            "vk.com",
            "ro.ru",
            "live.ru",
            "ngs.ru",
            "yandex.ua",
            "e1.ru",
            "narod.ru",
            "mail.ua",
            "live.com",
            "sibmail.com",
            "ukr.net",
            "yandex.by",
        )

        // Returns the second-to-last dot-separated label of the domain
        fun getDomainLabel(domain: String): String {
            // The domain is lowercased before splitting, so "Mail.RU" gives "mail" and "a.b.c"
            // gives "b".
            val parts = domain.lowercase().split(".")
            // A domain without a dot fails here with IllegalArgumentException.
            require(parts.size >= 2) { "String should contain dot" }
            return parts[parts.size - 2]
        }
    }
}
