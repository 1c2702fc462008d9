package deeplink

import android.net.Uri
import android.os.Parcelable

sealed interface DeepLinkDestination : Parcelable {
    object DeepLinkParser {
        fun parse(uri: Uri): DeepLinkDestination {
            var destination: DeepLinkDestination = EmptyDestination
            val path = uri.path

            if (path != null) {
                val pathSegments = path.split("/")
                val host = uri.host ?: ""

                // First match wins: report_by_ad beats report, and the host is checked only when
                // neither segment is in the path.
                when {
                    "report_by_ad" in pathSegments -> {
                        destination = ReportByAdDestination(pathSegments.last().toLong())
                    }
                    "report" in pathSegments -> {
                        destination = ReportDestination(pathSegments.last())
                    }
                    host.contains("payment-callback") -> {
                        // A missing previewId gives 0, and a non-numeric one throws
                        // NumberFormatException.
                        destination = PaymentCallbackDestination(uri.getQueryParameter("previewId")?.toLong() ?: 0)
                    }
                }
            }

            return destination
        }
    }
}
