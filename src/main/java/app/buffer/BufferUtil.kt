package app.buffer

import app.bytes.Buffer
import app.bytes.Options
import app.bytes.Segment

/**
 * Lowercase ASCII hex digits as bytes; index 0..15 gives that value's digit.
 */
@JvmField
val HEX_DIGITS = "0123456789abcdef".toByteArray()

/**
 * Returns true if the bytes of [segment] starting at [segmentPos], continuing into the following
 * segments, equal [bytes] from index 1 until [bytesOffset].
 * */
fun rangeEquals(segment: Segment, segmentPos: Int, bytes: ByteArray, bytesOffset: Int): Boolean {
    var offset = bytesOffset
    var currentSegment: Segment = segment
    var currentSegmentPos: Int = segmentPos
    var currentSegmentLimit = currentSegment.limit
    var currentSegmentBytes = currentSegment.data

    for (i in 1 until offset) {
        // At the end of a segment, move on to the next one and continue reading from its pos.
        if (currentSegmentPos == currentSegmentLimit) {
            currentSegment = currentSegment.next!!
            currentSegmentPos = currentSegment.pos
            currentSegmentLimit = currentSegment.limit
            currentSegmentBytes = currentSegment.data
        }

        if (currentSegmentBytes[currentSegmentPos] != bytes[i]) {
            return false
        }
        currentSegmentPos++
    }

    return true
}

/**
 * Reads a line that ends at [newline], consuming the line terminator ('\n' or '\r\n').
 */
fun Buffer.readLine(newline: Long): String {
    // A '\r' just before the '\n' at newline is part of the terminator. For "ab\r\n", newline is
    // 3: read 2 bytes, then skip 2.
    return if (newline > 0 && byteAt(newline - 1) == '\r'.code.toByte()) {
        // Read everything until '\r\n, then skip the '\r\n'.
        val result = readString(newline - 1, Charsets.UTF_8)
        skip(2L)
        result
    } else {
        // Read everything until '\n, then skip the '\n'.
        val result = readString(newline, Charsets.UTF_8)
        skip(1L)
        result
    }
}

/**
 * Walks the trie in options.trie. Each node is [choiceCount, prefixLength, ...]. A negative count
 * means a scan of -count bytes that must all match. A positive count means a choice among count
 * bytes, followed by count next-node entries.
 */
fun Buffer.select(options: Options, selectTruncated: Boolean): Int {
    // -2 signals that the buffered data ended before a selection could be made.
    val head = this.head ?: return if (selectTruncated) -2 else -1
    // -1 means no option has fully matched yet.
    var offset = -1
    var segment: Segment? = head
    var segmentPos = segment!!.pos
    var segmentLimit = segment.limit
    var segmentBytes = segment.data
    var scanOrSelect = 0

    optionsLoop@ while (true) {
        val trieIndex = scanOrSelect++
        val trie = options.trie
        val selectChoiceCount = trie[trieIndex]

        val possiblePrefixLength = trie[scanOrSelect++]
        // Remember the option that ends at this node. It is returned if the following bytes fail
        // to match.
        if (possiblePrefixLength != -1) {
            offset = possiblePrefixLength
        }

        // Buffered bytes ran out after a prefix match; the result comes from the truncation rule
        // below.
        if (segment == null) {
            break
        }

        when {
            selectChoiceCount < 0 -> {
                // The next-node entry follows the scanned bytes. With count -3 and scanOrSelect 2,
                // bytes sit at 2..4 and the entry at 5.
                var prefixIndex: Int = scanOrSelect + selectChoiceCount * -1
                while (true) {
                    // Mask to 0..255 so negative bytes compare equal to the unsigned values in the
                    // trie.
                    val byte = segmentBytes[segmentPos++].toInt() and 0xff
                    if (byte != trie[scanOrSelect++]) return offset // No match.
                    val scanSelect = scanOrSelect == prefixIndex
                    if (segmentPos == segmentLimit) {
                        segment = segment!!.next!!
                        segmentPos = segment.pos
                        segmentLimit = segment.limit
                        segmentBytes = segment.data
                        // Segments form a ring; returning to head means every buffered byte has
                        // been consumed.
                        if (segment == head) {
                            if (!scanSelect) break@optionsLoop // No match; out of data.
                            segment = null // No match; we matched a prefix but ran out of data.
                        }
                    }
                    // The whole scan matched, so continue from the node or result stored after it.
                    if (scanSelect) {
                        scanOrSelect = trie[prefixIndex]
                        break
                    }
                }
            }
            else -> {
                val byte = segmentBytes[segmentPos].toInt() and 0xff
                // The choice bytes occupy [scanOrSelect, selectLimit). Each byte's next entry sits
                // selectChoiceCount positions later.
                val selectLimit = scanOrSelect + selectChoiceCount
                while (true) {
                    if (scanOrSelect == selectLimit) return offset // No match.
                    if (byte == trie[scanOrSelect]) {
                        scanOrSelect = trie[scanOrSelect + selectChoiceCount]
                        segmentPos++
                        if (segmentPos == segmentLimit) {
                            segment = segment!!.next!!
                            segmentPos = segment.pos
                            segmentLimit = segment.limit
                            segmentBytes = segment.data
                            if (segment == head) {
                                segment = null // No match; we matched a prefix but ran out of data.
                            }
                        }
                        break
                    } else {
                        scanOrSelect++
                    }
                }
            }
        }

        // A non-negative entry is the selected option index. A negative one is the negated trie
        // position of the next node.
        if (scanOrSelect >= 0) return scanOrSelect
        scanOrSelect = -scanOrSelect
    }

    // With selectTruncated, running out of data yields -2 rather than the shorter prefix match.
    return if (selectTruncated) -2 else offset
}
