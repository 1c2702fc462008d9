package app.oaid

/**
 * Reads the device's OAID for Adjust before the SDK starts (on devices that have one).
 */
interface OaidInitializer {
    fun initOaid()
}
