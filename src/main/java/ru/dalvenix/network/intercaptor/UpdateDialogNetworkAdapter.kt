/*
 * Receives version-check results from ForceUpdateInterceptor to decide whether to show an update
 * dialog.
 */
package ru.dalvenix.network.intercaptor

interface UpdateDialogNetworkAdapter {
    fun showDialogIfNeed(status: String, title: String, subtitle: String)
}
