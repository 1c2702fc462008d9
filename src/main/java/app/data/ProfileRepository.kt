package app.data

import I9.d_2
import Ya.P_2
import app.model.profile.Profile

interface ProfileRepository {
    val profileRx: d_2
    /**
     * getProfile may return null, so callers must handle a missing profile.
     */
    fun getProfile(): P_2?
    suspend fun fetchReport(reportId: String): Any?
    suspend fun loadReport(profile: Profile?): Any?
    fun saveReport(profile: Profile?)
    suspend fun updateReport(profile: Profile?): Any?
}
