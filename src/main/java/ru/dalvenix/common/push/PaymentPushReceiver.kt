/*
 * A ViewPushReceiver subtype that declares no members of its own.
 */
package ru.dalvenix.common.push

interface PaymentPushReceiver : ViewPushReceiver {

}
