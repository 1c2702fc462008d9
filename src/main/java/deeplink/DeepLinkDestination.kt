/*
 * Maps a link Uri to one of the sealed destination types by its path segments or its host.
 * EmptyDestination is the result when nothing matches or the path is null.
 */
package deeplink

import android.net.Uri
import android.os.Parcelable

sealed interface DeepLinkDestination : Parcelable {
    object DeepLinkParser {
        fun parse(uri: Uri): DeepLinkDestination {
            var destination: DeepLinkDestination = EmptyDestination
            val path = uri.path

            if (path != null) {
                // Splitting "/report_by_ad/42" gives ["", "report_by_ad", "42"], so the id comes
                // from the last segment. A trailing slash makes that segment empty, so "/report/"
                // yields ReportDestination("") and "/report_by_ad/" yields EmptyDestination.
                val pathSegments = path.split("/")
                val host = uri.host ?: ""

                when {
                    "report_by_ad" in pathSegments -> {
                        destination = pathSegments.last().toLongOrNull()?.let { ReportByAdDestination(it) } ?: EmptyDestination
                    }
                    "report" in pathSegments -> {
                        destination = ReportDestination(pathSegments.last())
                    }
                    // The host is checked only when a path exists and neither report segment
                    // matched.
                    host.contains("payment-callback") -> {
                        // A missing, empty or non-numeric previewId gives 0.
                        destination = PaymentCallbackDestination(uri.getQueryParameter("previewId")?.toLongOrNull() ?: 0)
                    }
                }
            }

            return destination
        }
    }
}
