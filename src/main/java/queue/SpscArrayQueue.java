/*
 * Bounded ring queue stored in the AtomicReferenceArray it extends. offer writes at producerIndex
 * & mask, and poll takes from consumerIndex & mask. Each index is published with lazySet, and a
 * null slot marks free space. Unlike the growable queue, offer returns false when the ring is
 * full.
 */
package queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements Queue<E> {

	public static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
	public final int mask;
	public final AtomicLong producerIndex;
	public final AtomicLong consumerIndex;
	public final int lookAheadStep;
	public long producerLimit;

	public SpscArrayQueue(int cap) {
		// Capacity rounded up to the next power of two
		super(1 << (32 - Integer.numberOfLeadingZeros(cap - 1)));
		// cap 10 rounds to 16 with mask 15; cap 1 gives a single slot with mask 0.
		this.mask = length() - 1;
		this.producerIndex = new AtomicLong();
		this.consumerIndex = new AtomicLong();
		// The step uses the raw cap, not the rounded length, so cap 10 gives 16 slots but a step
		// of 2.
		this.lookAheadStep = Math.min(cap / 4, (int) maxLookAheadStep);
	}

	@Override
	public final void clear() {
		while (poll() != null || !isEmpty()) {
		}
	}

	@Override
	public final boolean offer(E o) {
		if (o == null) {
			throw new NullPointerException("Null is not a valid element");
		}
		AtomicLong pIndex = this.producerIndex;
		long currProducerIndex = pIndex.get();
		int offset = (int) currProducerIndex & this.mask;
		// producerLimit starts at 0, so the first offer looks ahead; once the slot lookAheadStep
		// ahead is free, offers run up to it without checking.
		if (currProducerIndex >= this.producerLimit) {
			long futureOffset = this.lookAheadStep + currProducerIndex;
			if (get(mask & (int) futureOffset) == null) {
				this.producerLimit = futureOffset;
			} else if (get(offset) != null) {
				return false;
			}
		}
		lazySet(offset, o);
		pIndex.lazySet(currProducerIndex + 1);
		return true;
	}

	@Override
	public final E poll() {
		long currConsumerIndex = this.consumerIndex.get();
		int offset = (int) currConsumerIndex & this.mask;
		E e = get(offset);
		// A null slot means the producer has not yet reached this index, so the queue is empty.
		if (e == null) {
			return null;
		}
		consumerIndex.lazySet(currConsumerIndex + 1);
		lazySet(offset, null);
		return e;
	}

	@Override
	public final boolean isEmpty() {
		return producerIndex.get() == consumerIndex.get();
	}
}
