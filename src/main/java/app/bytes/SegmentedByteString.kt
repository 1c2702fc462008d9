/*
 * Represents one byte string whose bytes lie across several byte arrays, without joining them up
 * front. Methods map a logical position to an array through directory. The cumulative ends in its
 * first half pick the segment, and its second half gives where that segment's bytes begin in its
 * array. getByte, rangeEquals, startsWith, digest, hashCode and write walk the data segment by
 * segment with that mapping. utf8, base64, toString, toAsciiLowercase and internalArray first
 * flatten everything through toByteArray and hand the result to an ordinary ByteString.
 */
package app.bytes

import app.arrays.ArrayCopier
import app.segment.SegmentLookup
import java.security.MessageDigest

/**
 * The superclass is built over the empty string's data, so the inherited array holds none of these
 * bytes; the content is reached through segments and directory.
 */
internal class SegmentedByteString constructor(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray

    /*
     * The directory array has twice as many entries as the segments array. The first half of the
     * array records the one-past-the-last-index of every segment, which is the cumulative size of
     * all segments up to that point. The second half records, for every segment, the offset in its
     * byte array at which its bytes begin.
     * For example, a byte string stored in three segments of size 5, 10, and 5, each starting at
     * offset 0 of its array, will have a directory array [5, 15, 20, 0, 0, 0].
     */
) : ByteString(EMPTY.data) {

    override fun utf8(): String = ByteString(toByteArray()).utf8()

    /**
     * Feeds each segment to the digest in order, so the hash matches the flattened bytes without
     * building them; the length of segment s is its cumulative end minus the previous end held in
     * pos.
     */
    override fun digest(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm)
        var pos = 0
        for (s in segments.indices) {
            val segmentPos = directory[segments.size + s]
            val segmentLimit = directory[s]
            digest.update(segments[s], segmentPos, segmentLimit - pos)
            pos = segmentLimit
        }
        return ByteString(digest.digest())
    }

    /**
     * The last cumulative end is the total length; with three segments and directory [5, 15, 20,
     * 0, 0, 0] this reads index 2 and gives 20.
     */
    override fun size(): Int = directory[segments.size - 1]

    override fun base64(): String = ByteString(toByteArray()).base64()

    override fun internalArray(): ByteArray = toByteArray()

    /**
     * Copies every segment into one new array of size() bytes, placing segment s at dstPos, which
     * is the cumulative end of the segments before it.
     */
    fun toByteArray(): ByteArray {
        val data = ByteArray(size())
        var dstPos = 0
        for (s in segments.indices) {
            val segmentOffset = directory[segments.size + s]
            val nextSegmentOffset = directory[s]
            // Segment length is its cumulative end minus the bytes already copied, e.g. 15 - 5 =
            // 10 for the middle segment of the example.
            val byteCount = nextSegmentOffset - dstPos
            ArrayCopier.copy(
                dstPos,
                segmentOffset,
                segmentOffset + byteCount,
                segments[s], data
            )
            dstPos += byteCount
        }
        return data
    }

    /**
     * Equal to any ByteString of the same length whose bytes all match, segmented or not; the size
     * check comes first so startsWith compares exactly the whole of both strings.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other is ByteString
                    && other.size() == size()
                    && startsWith(other, size()) -> {
                true
            }

            else -> {
                false
            }
        }
    }

    override fun getByte(pos: Int): Byte {
        ByteUtils.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
        // Bounds are checked against the total length first; with directory [5, 15, 20, 0, 0, 0],
        // pos 7 lands in segment 1, whose bytes start at logical position 5, so this reads
        // segments[1][7 - 5 + 0], i.e. segments[1][2].
        val segment = SegmentLookup.segmentIndex(this, pos)
        val segmentOffset =
            if (segment == 0)
                0
            else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun startsWith(other: ByteString, byteCount: Int): Boolean {
        if (size() - byteCount < 0) return false // byteCount > this.size.

        var segment = SegmentLookup.segmentIndex(this, 0)
        var otherPos = 0
        var prefixPos = 0
        // Compares the prefix one segment at a time against the matching stretch of other; count
        // is how far this segment reaches into the prefix, clipped at byteCount for the last
        // piece.
        while (prefixPos < byteCount) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val segmentPos = directory[segments.size + segment]
            val count = minOf(byteCount, segmentOffset + segmentSize) - prefixPos

            // Here other is the ByteString and this segment's array is the operand, so otherPos is
            // a position in other and the array start is derived from segmentPos.
            if (!other.rangeEquals(
                    segments[segment], otherPos, segmentPos + prefixPos - segmentOffset,
                    count
                )
            ) {
                return false
            }

            otherPos += count
            prefixPos += count
            segment++
        }
        return true
    }

    override fun rangeEquals(
        other: ByteArray,
        offset: Int,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        // Out-of-range offsets or counts give false rather than an exception.
        if (
            offset < 0
            || offset > size() - byteCount
            || otherOffset < 0
            || otherOffset > other.size - byteCount
        ) {
            return false
        }

        var segmentIndex = SegmentLookup.segmentIndex(this, offset)
        var pos = offset
        var otherPos = otherOffset
        var remaining = byteCount
        while (remaining > 0) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos = directory[segments.size + segmentIndex]
            // Example with directory [5, 15, 20, 0, 0, 0]: offset 7 and byteCount 10 start in
            // segment 1 and compare min(10, 15 - 7) = 8 bytes, then the remaining 2 bytes come
            // from segment 2.
            val count = minOf(remaining, segmentOffset + segmentSize - pos)
            if (!ByteUtils.rangeEquals(
                    segmentPos + pos - segmentOffset,
                    otherPos,
                    count,
                    segments[segmentIndex],
                    other
                )
            ) {
                return false
            }
            otherPos += count
            pos += count
            remaining -= count
            segmentIndex++
        }

        return true
    }

    /**
     * Caches the result in hash, where 0 means not yet computed; the loop applies result * 31 +
     * byte over every segment in order, giving the same value as that formula over the flattened
     * bytes.
     */
    override fun hashCode(): Int {
        var result = hash
        if (result != 0) return result
        result = 1
        var pos = 0
        for (s in segments.indices) {
            val segmentPos = directory[segments.size + s]
            val segmentSize = directory[s] - pos
            var i = segmentPos
            val limit = segmentPos + segmentSize
            while (i < limit) {
                result = result * 31 + segments[s][i]
                i++
            }
            pos += segmentSize
        }
        hash = result
        return result
    }

    override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()

    /**
     * Appends the first byteCount bytes to buffer as new Segment objects, one per segment touched,
     * each built on that segment's array with a start and end range.
     */
    override fun write(byteCount: Int, buffer: Buffer) {
        var s = SegmentLookup.segmentIndex(this, 0)
        var bytesWritten = 0
        while (bytesWritten < byteCount) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val count = minOf(byteCount, segmentOffset + segmentSize) - bytesWritten
            val segmentStart = segmentPos + bytesWritten - segmentOffset

            val segment = Segment(
                segments[s], segmentStart,
                segmentStart + count, true, false
            )

            // An empty buffer takes the first segment as its head, linked to itself as a
            // one-element ring; later segments are pushed after head.prev, the tail of that ring.
            if (buffer.head == null) {
                segment.prev = segment
                segment.next = segment
                buffer.head = segment
            } else {
                buffer.head!!.prev!!.push(segment)
            }

            bytesWritten += count
            s += 1
        }
        // The buffer size is raised once, by the full count, after all segments are linked.
        buffer.size += byteCount.toLong()
    }

    override fun toString(): String = ByteString(toByteArray()).toString()
}
