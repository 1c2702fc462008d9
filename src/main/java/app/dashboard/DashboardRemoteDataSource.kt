/*
 * Holds the DalvenixApi client that the dashboard repository sends its requests through.
 */
package app.dashboard

import ru.dalvenix.network.DalvenixApi

class DashboardRemoteDataSource(
    val api: DalvenixApi,
)
