package emailutil

/**
 * The part of an e-mail address after its "@" ("ivan@gmail.com" gives "gmail.com"); empty when
 * there is no "@".
 */
fun emailDomain(email: String): String = email.substringAfter('@', "")
