package app.clickstream.storage

import com.google.gson.Gson
import proto.events.apps.EventOuterClass.Event
import java.io.OutputStream

/**
 * Writes each click-stream event to the queue file as one JSON record.
 */
class EventSerializer : VersionedSerializer<Event> {
    private val gson = Gson()

    override fun version(): Int = 1

    override fun from(source: ByteArray): Event = gson.fromJson(String(source, Charsets.UTF_8), Event::class.java)

    override fun toStream(value: Event, sink: OutputStream) {
        sink.write(gson.toJson(value).toByteArray(Charsets.UTF_8))
    }
}
