/*
 * Holds the status plus the title and subtitle the update dialog shows.
 */
package app.forceupdate

import ru.dalvenix.forceupdate.AppStatus

data class UpdateStatus(val status: AppStatus,
                        val title: String,
                        val subtitle: String)
