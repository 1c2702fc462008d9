/*
 * Common contract for parsed pushes: a type, a title, and whether to show a notification, which
 * defaults to true.
 */
package ru.dalvenix.common.push

import android.os.Parcelable
import ru.dalvenix.common.push.Parser.PushType

        interface Push : Parcelable {

            val type: PushType

            val title: String

            fun hasToShowNotification() = true
        }
