package app.passwordrecovery

/** One-time events of the recovery store: the screen has none, it shows everything in its list. */
sealed interface PasswordRecoveryNews
