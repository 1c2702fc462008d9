package features

/**
 * The switches the app reads. Server features arrive as numeric ids; [keys] lists the ids the app
 * knows and [toggleName] names the toggle each one is stored under.
 */
interface FeatureFlagProperties {
    fun feedbackFormEnabled(): Boolean

    fun profileRxEnabled(): Boolean

    fun metricaFlag(): Boolean

    fun enabledFlag(): () -> Boolean

    fun useFallback(): Boolean

    companion object {
        private val names = mapOf(
            1 to "feedback_form",
            2 to "profile_rx",
            3 to "metrica",
            4 to "tracking",
        )

        val keys: Set<Int> = names.keys

        fun toggleName(id: Int): String = names.getValue(id)
    }
}
