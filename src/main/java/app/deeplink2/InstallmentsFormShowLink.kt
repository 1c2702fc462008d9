/*
 * Bundles the settings for showing an installments form as a Link and serializes them field by
 * field into a Parcel; createFromParcel reads them back in exactly the same sequence. Each
 * nullable field that is neither a string nor the Uri gets an int flag first, 0 for absent and 1
 * for present. Maps are written as a size followed by their entries, so any change to the order or
 * flags on one side must be mirrored on the other. Nested Loader, UxFeedbackAction and
 * CancellationDialog values are written by their own writeToParcel and read back through their
 * CREATOR objects.
 */
package app.deeplink2

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

internal data class InstallmentsFormShowLink(
    val formUrl: Uri?,
    val requestUrl: String?,
    val title: String?,
    val analyticParams: LinkedHashMap<String?, Any?>?,
    val eventsMap: LinkedHashMap<String?, LinkedHashMap<String?, Int>>?,
    val showCloseDialog: Boolean?,
    val loader: Loader?,
    val onCloseActionsJson: String?,
    val uxFeedbackActions: UxFeedbackAction?,
    val cancellationDialog: CancellationDialog?,
    val domainSpecificLoadersMap: LinkedHashMap<String?, Loader>?
) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the Uri's class with its data and also accepts null, so no
        // separate flag is written for formUrl.
        out.writeParcelable(formUrl, flags)
        out.writeString(requestUrl)
        out.writeString(title)
        if (analyticParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(analyticParams.size)
            val analyticParamsIterator = analyticParams.iterator()
            while (analyticParamsIterator.hasNext()) {
                val analyticParam = analyticParamsIterator.next()
                out.writeString(analyticParam.key)
                // writeValue tags each value with its type, so mixed value types can share one
                // map; the reader then needs a class loader to restore them.
                out.writeValue(analyticParam.value)
            }
        }
        if (eventsMap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This is a two-level layout: the outer count, then for each event its key, its
            // counter count and that many key/int pairs. For example, one event with two counters
            // writes 1, 1, the key, 2, then two pairs.
            out.writeInt(eventsMap.size)
            val eventsIterator = eventsMap.iterator()
            while (eventsIterator.hasNext()) {
                val event = eventsIterator.next()
                out.writeString(event.key)
                out.writeInt(event.value.size)
                val countersIterator = event.value.entries.iterator()
                while (countersIterator.hasNext()) {
                    val counter = countersIterator.next()
                    out.writeString(counter.key)
                    out.writeInt(counter.value)
                }
            }
        }
        if (showCloseDialog == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as a second int after the flag: true writes 1 then 1, false
            // writes 1 then 0, and null writes only 0.
            out.writeInt(if (showCloseDialog) 1 else 0)
        }
        if (loader == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            loader.writeToParcel(out, flags)
        }
        // onCloseActionsJson is a plain string, which Parcel can store as null, so it gets no
        // flag.
        out.writeString(onCloseActionsJson)
        if (uxFeedbackActions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            uxFeedbackActions.writeToParcel(out, flags)
        }
        if (cancellationDialog == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cancellationDialog.writeToParcel(out, flags)
        }
        if (domainSpecificLoadersMap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(domainSpecificLoadersMap.size)
            val loadersIterator = domainSpecificLoadersMap.iterator()
            while (loadersIterator.hasNext()) {
                val loaderEntry = loadersIterator.next()
                out.writeString(loaderEntry.key)
                // Map values are non-null Loaders written inline with no per-entry flag, so the
                // reader calls Loader.CREATOR for every key.
                loaderEntry.value.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallmentsFormShowLink> {
            override fun createFromParcel(parcel: Parcel): InstallmentsFormShowLink {
                // readParcelable uses this class's loader to resolve the Parcelable class name
                // that was recorded on write.
                val formUrl = parcel.readParcelable<Uri>(
                    InstallmentsFormShowLink::class.java.classLoader
                )
                val requestUrl = parcel.readString()
                val title = parcel.readString()
                val analyticParamsFlag = parcel.readInt()
                val analyticParams = if (analyticParamsFlag == 0) null else {
                    val size = parcel.readInt()
                    val params = LinkedHashMap<String?, Any?>(size)
                    var index = 0
                    // The loop runs until the index equals the stored size. A size of 0 gives an
                    // empty map rather than null, because null is signalled only by the flag.
                    while (index != size) {
                        val key = parcel.readString()
                        val value = parcel.readValue(InstallmentsFormShowLink::class.java.classLoader)
                        params[key] = value
                        index += 1
                    }
                    params
                }
                val eventsMapFlag = parcel.readInt()
                val eventsMap = if (eventsMapFlag == 0) null else {
                    val size = parcel.readInt()
                    val events = LinkedHashMap<String?, LinkedHashMap<String?, Int>>(size)
                    var index = 0
                    while (index != size) {
                        val eventKey = parcel.readString()
                        val countersSize = parcel.readInt()
                        val counters = LinkedHashMap<String?, Int>(countersSize)
                        var counterIndex = 0
                        while (counterIndex != countersSize) {
                            val counterKey = parcel.readString()
                            val counterValue = parcel.readInt()
                            counters[counterKey] = counterValue
                            counterIndex += 1
                        }
                        events[eventKey] = counters
                        index += 1
                    }
                    events
                }
                val showCloseDialogFlag = parcel.readInt()
                // Any nonzero second int reads as true, which matches the 1 written for true.
                val showCloseDialog = if (showCloseDialogFlag == 0) null else parcel.readInt() != 0
                val loaderFlag = parcel.readInt()
                // The flag must be read before delegating; otherwise the nested reader would start
                // one int early and misread every later field.
                val loader = if (loaderFlag == 0) null else Loader.CREATOR.createFromParcel(parcel)
                val onCloseActionsJson = parcel.readString()
                val uxFeedbackActionsFlag = parcel.readInt()
                val uxFeedbackActions = if (uxFeedbackActionsFlag == 0) null else UxFeedbackAction.CREATOR.createFromParcel(parcel)
                val cancellationDialogFlag = parcel.readInt()
                val cancellationDialog = if (cancellationDialogFlag == 0) null else CancellationDialog.CREATOR.createFromParcel(parcel)
                val domainSpecificLoadersMapFlag = parcel.readInt()
                val domainSpecificLoadersMap = if (domainSpecificLoadersMapFlag == 0) null else {
                    val size = parcel.readInt()
                    val loaders = LinkedHashMap<String?, Loader>(size)
                    var index = 0
                    while (index != size) {
                        val key = parcel.readString()
                        val value = Loader.CREATOR.createFromParcel(parcel)
                        loaders[key] = value
                        index += 1
                    }
                    loaders
                }
                // Arguments are passed by position, so they must follow the constructor's
                // parameter order as well as the parcel order.
                return InstallmentsFormShowLink(
                    formUrl,
                    requestUrl,
                    title,
                    analyticParams,
                    eventsMap,
                    showCloseDialog,
                    loader,
                    onCloseActionsJson,
                    uxFeedbackActions,
                    cancellationDialog,
                    domainSpecificLoadersMap
                )
            }

            override fun newArray(size: Int): Array<InstallmentsFormShowLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
