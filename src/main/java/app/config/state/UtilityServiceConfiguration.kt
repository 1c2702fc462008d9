package app.config.state

/**
 * Вспомогательный класс, хранящий информацию о первичном конфиге и о конфиге, получаемым с помощью процедуры обновления
 *
 * @property initialConfigTime Время первичного конфига
 * @property lastUpdateConfigTime Последнее время апдейта конфигов
 */
public data class UtilityServiceConfiguration(
    val initialConfigTime: Long,
    val lastUpdateConfigTime: Long,
) {
    /**
     * The no-argument form starts both times at zero, the same as passing 0 and 0.
     */
    public constructor() : this(0, 0)
}
