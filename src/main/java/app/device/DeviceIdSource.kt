/*
 * Contract for anything that can supply the device identifier string through value.
 */
package app.device

interface DeviceIdSource {
    val value: String
}
