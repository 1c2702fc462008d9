/*
 * Unbounded queue built from linked atomic arrays of equal size. When the slots ahead are taken,
 * offer starts a fresh buffer and links it from the old buffer's extra last slot. It then leaves a
 * sentinel where the element would have gone, and poll follows that sentinel to switch buffers.
 * offer alone touches producerBuffer and producerLimit, and poll alone touches consumerBuffer. The
 * two sides meet only through the slots and the two indices, and each index is published with
 * lazySet after its slot is written. offer never returns false.
 */
package queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableSpscQueue<T> implements Queue<T> {

	/**
	 * Read once from a system property, with 4096 as the default.
	 */
	public static final int maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
	public static final Object resizeSentinel = new Object();
	public final AtomicLong producerIndex;
	public final AtomicLong consumerIndex;
	public AtomicReferenceArray<Object> producerBuffer;
	public final int producerMask;
	public final int lookAheadStep;
	public AtomicReferenceArray<Object> consumerBuffer;
	public final int consumerMask;

	public long producerLimit;

	public GrowableSpscQueue(int cap) {
		this.producerIndex = new AtomicLong();
		this.consumerIndex = new AtomicLong();
		// Rounds up to a power of two of at least 8: cap 10 gives 9, which has 28 leading zeros,
		// so 1 << 4 = 16; cap 3 gives 8.
		int p2capacity = 1 << (32 - Integer.numberOfLeadingZeros(Math.max(8, cap) - 1));
		// The extra last slot links to the next buffer after a resize
		consumerBuffer = producerBuffer = new AtomicReferenceArray<Object>(p2capacity + 1);
		consumerMask = producerMask = p2capacity - 1;
		// With 16 slots, the first 14 offers take the fast path, and lookAheadStep is min(4, 4096)
		// = 4.
		producerLimit = p2capacity - 2;
		this.lookAheadStep = Math.min(p2capacity / 4, maxLookAheadStep);
		this.producerIndex.lazySet(0L);
	}

	@Override
	public final void clear() {
		// Keeps polling until a poll returns null while the two indices match.
		while (poll() != null || !isEmpty()) {
		}
	}

	@Override
	public final boolean offer(T o) {
		if (o == null) {
			throw new NullPointerException("Null is not a valid element");
		}
		AtomicReferenceArray<Object> producer = producerBuffer;
		AtomicLong pIndex = this.producerIndex;
		final long currProducerIndex = pIndex.get();
		final int mask = this.producerMask;
		int offset = (int) currProducerIndex & mask;
		if (currProducerIndex < producerLimit) {
			producer.lazySet(offset, o);
			pIndex.lazySet(currProducerIndex + 1);

			return true;
		}
		final int lookaheadStep = lookAheadStep;
		final long producerLookAhead = currProducerIndex + lookaheadStep;
		// Because poll empties slots in index order, a free slot lookAheadStep ahead shows that
		// the slots before it are free too, so the limit moves up to just before it.
		if (producer.get((int) producerLookAhead & mask) == null) {
			producerLimit = producerLookAhead - 1;

			producer.lazySet(offset, o);
			pIndex.lazySet(currProducerIndex + 1);

			return true;
		} else {
			final long producerLookAheadD1 = currProducerIndex + 1;
			// Otherwise, a free next slot still lets this one element in without raising the
			// limit.
			if (producer.get((int) producerLookAheadD1 & mask) == null)
				// lucky leap
			{
				producer.lazySet(offset, o);
				pIndex.lazySet(producerLookAheadD1);

				return true;
			} else {
				// The new buffer has the same length as the old one, so the queue grows by linking
				// buffers, never by copying.
				int newBufferLength = producer.length();
				AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(newBufferLength);
				producerBuffer = newBuffer;
				// The limit for the new buffer is, for example, 14 + 15 - 1 = 28 at index 14 with
				// mask 15.
				producerLimit = currProducerIndex + mask - 1;

				// Allows the consumer to find the new buffer in poll()
				newBuffer.lazySet(offset, o);
				producer.lazySet(newBufferLength - 1, newBuffer);
				// The sentinel is written last, after the element and the link, so a poll that
				// sees it finds both.
				producer.lazySet(offset, resizeSentinel);

				pIndex.lazySet(producerLookAheadD1);

				return true;
			}
		}

	}

	@Override
	public final T poll() {
		AtomicReferenceArray<Object> buffer = consumerBuffer;
		AtomicLong cIndex = consumerIndex;

		long currentConsumerIndex = cIndex.get();
		final int mask = consumerMask;
		int offset = (int) currentConsumerIndex & mask;
		Object e = buffer.get(offset);
		boolean isResizing = e == resizeSentinel;
		if (e != null & !isResizing) {
			buffer.lazySet(offset, null);
			cIndex.lazySet(currentConsumerIndex + 1);
			return (T) e;
		} else if (isResizing) {
			final int nextBufferIndex = mask + 1;

			// Slot mask + 1 is the link slot, one past the ring.
			AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(nextBufferIndex);

			buffer.lazySet(nextBufferIndex, null);

			consumerBuffer = nextBuffer;

			// The element sits at the same offset in the new buffer that the sentinel held in the
			// old one.
			e = nextBuffer.get(offset);

			if (e != null) {
				nextBuffer.lazySet(offset, null);
				cIndex.lazySet(currentConsumerIndex + 1);
			}
			return (T) e;
		} else {
			return null;
		}
	}

	@Override
	public final boolean isEmpty() {
		return producerIndex.get() == consumerIndex.get();
	}
}
