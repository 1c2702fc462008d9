/*
 * Models the states of the auth screen as a sealed hierarchy. Each subclass fixes the shared flags
 * (dismissible, fullscreen, retryable, login button state) through its call to the base
 * constructor, so callers can read the flags without checking which subclass they hold. Loading,
 * AuthError and ReportList define equality over their own properties only. EmptyState keeps
 * reference equality.
 */
package feature.auth

import app.list.ListItem
import app.placeholder.PlaceholderItem
import login.LoginButtonViewState

/**
 * Defaults are not dismissible, fullscreen, not retryable and no login button, and each subclass
 * passes only the values that differ.
 */
sealed class AuthState(
    open val isDismissible: Boolean = false,
    open val isFullscreen: Boolean = true,
    open val isRetryable: Boolean = false,
    open val loginButtonViewState: LoginButtonViewState? = null
) {

    /**
     * With no argument it holds a single PlaceholderItem. Two Loading states are equal when their
     * item lists are equal.
     */
    class Loading(val items: List<ListItem> = listOf(PlaceholderItem())) : AuthState() {
        override fun toString(): String {
            return "Loading(items=$items)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false

            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }
    }

    /**
     * This is the only state that is not fullscreen. Without an equals override, two separate
     * EmptyState() instances are unequal; EMPTY is one shared instance.
     */
    class EmptyState : AuthState(isFullscreen = false) {
        companion object {
            val EMPTY = EmptyState()
        }
    }

    /**
     * The base property is narrowed to non-null here. The explicit false flags match the defaults,
     * and isFullscreen stays true.
     */
    class AuthError(
        val items: List<ListItem>,
        override val loginButtonViewState: LoginButtonViewState
    ) : AuthState(isDismissible = false, isRetryable = false, loginButtonViewState = loginButtonViewState) {
        override fun toString(): String {
            return "AuthError(items=$items, loginButtonViewState=$loginButtonViewState)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthError) return false

            if (items != other.items) return false
            if (loginButtonViewState != other.loginButtonViewState) return false

            return true
        }

        override fun hashCode(): Int {
            var result = items.hashCode()
            // Combines the two hashes with the usual 31 multiplier, so equal items and button
            // state always give equal hashes.
            result = 31 * result + loginButtonViewState.hashCode()
            return result
        }
    }

    /**
     * Both flags are read from paging once, at construction. Equality compares only paging, which
     * these flags are derived from.
     */
    class ReportList(val paging: PageState) : AuthState(
        isDismissible = paging.isVisible,
        isRetryable = paging.isRefreshable
    ) {

        override fun toString(): String {
            return "ReportList(paging=$paging)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReportList) return false

            if (paging != other.paging) return false

            return true
        }

        override fun hashCode(): Int {
            return paging.hashCode()
        }
    }
}
