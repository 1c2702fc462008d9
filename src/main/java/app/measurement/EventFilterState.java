/*
 * Keeps one app's filter evaluation state: bits for which filter ids matched as events and as user
 * attributes, the latest event timestamp per filter id, and lists of sequence timestamps per
 * filter id. One constructor starts empty and marks the state new; the other restores stored bit
 * sets and timestamps and marks it not new. updateFromEvent merges one evaluation into these
 * fields, and buildFilterResult packs all of them, with any previous results, into one result
 * message.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzfi;
import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzod;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class EventFilterState {
    public final FilterEvaluator owner;
    public final String appId;
    public final boolean isNew;
    public final BitSet eventState;
    public final BitSet userAttributeState;
    public final s.a_2 eventTimestamps;
    public final s.a_2 sequenceTimestamps;
    public zzfi.zzl previousResults;

    public EventFilterState(FilterEvaluator owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.isNew = true;
        this.eventState = new BitSet();
        this.userAttributeState = new BitSet();
        this.eventTimestamps = new s.a_2<>();
        this.sequenceTimestamps = new s.a_2<>();
    }

    /**
     * The passed bit sets and event timestamp map are assigned directly, not copied.
     * sequenceStarts holds one Long per filter id, and each becomes a one-element list so later
     * events can append to it.
     */
    public EventFilterState(FilterEvaluator owner, String appId, zzfi.zzl previousResults, BitSet eventState, BitSet userAttributeState, s.a_2 eventTimestamps, s.a_2 sequenceStarts) {
        this.owner = owner;
        this.appId = appId;
        this.eventState = eventState;
        this.userAttributeState = userAttributeState;
        this.eventTimestamps = eventTimestamps;
        this.sequenceTimestamps = new s.a_2<>();
        // each restored sequence starts with its single stored timestamp
        for (Integer next : (Iterable<Integer>) sequenceStarts.keySet()) {
            ArrayList arrayList = new ArrayList<>();
            arrayList.add((Long) sequenceStarts.get(next));
            this.sequenceTimestamps.put(next, arrayList);
        }
        this.isNew = false;
        this.previousResults = previousResults;
    }

    /**
     * A null result field leaves the matching bit or map entry unchanged. Timestamps are divided
     * by 1000 with integer division, so 1,700,000,123,456 becomes 1,700,000,123.
     */
    public final void updateFromEvent(EventParams event) {
        int index = event.getFilterId();
        Boolean userAttributeResult = event.userAttributeResult;
        if (userAttributeResult != null) {
            this.userAttributeState.set(index, userAttributeResult.booleanValue());
        }
        Boolean eventResult = event.eventResult;
        if (eventResult != null) {
            this.eventState.set(index, eventResult.booleanValue());
        }
        if (event.eventTimestamp != null) {
            Long l = (Long) this.eventTimestamps.get(Integer.valueOf(index));
            long longValue = event.eventTimestamp.longValue() / 1000L;
            // Only a larger value replaces the stored one: a stored 50 becomes 60, but stays 50
            // against 40 or 50.
            if (l == null || longValue > l.longValue()) {
                this.eventTimestamps.put(Integer.valueOf(index), Long.valueOf(longValue));
            }
        }
        if (event.sequenceTimestamp != null) {
            List<Long> list = (List) this.sequenceTimestamps.get(Integer.valueOf(index));
            if (list == null) {
                list = new ArrayList<>();
                this.sequenceTimestamps.put(Integer.valueOf(index), list);
            }
            // Clearing before the add below makes the list restart with this event's timestamp.
            if (event.shouldClearSequence()) {
                list.clear();
            }

            boolean flagsAvailable = zzod.zza();
            String appId = this.appId;
            FilterEvaluator owner = this.owner;
            // This second clear happens only when the flag check passes and the event asks for a
            // scoped clear.
            if (flagsAvailable && ((AppContext) owner.context).config.isEnabled(appId, ConfigFlags.dedupeSequenceTimestamps) && event.shouldClearScopedSequence()) {
                list.clear();
            }

            // with the flag on, each timestamp is kept only once
            if (zzod.zza() && ((AppContext) owner.context).config.isEnabled(appId, ConfigFlags.dedupeSequenceTimestamps)) {
                long longValue2 = event.sequenceTimestamp.longValue() / 1000L;
                // With [10, 20] stored, a new 20 is dropped and a new 30 gives [10, 20, 30].
                if (!list.contains(Long.valueOf(longValue2))) {
                    list.add(Long.valueOf(longValue2));
                }
                // Returning here skips the plain append below, which would add duplicates.
                return;
            }
            list.add(Long.valueOf(event.sequenceTimestamp.longValue() / 1000L));
        }
    }

    /**
     * The bit sets go through i.v before being set on the state builder. Event timestamps become
     * one entry per filter id, skipping null values. Sequence lists are sorted in place before
     * they are copied into the message.
     */
    public final zzfi.zzc buildFilterResult(int id) {
        zzfi.zzc.zza resultBuilder = zzfi.zzc.zzb();
        resultBuilder.zza(id);
        resultBuilder.zza(this.isNew);
        zzfi.zzl previous = this.previousResults;
        if (previous != null) {
            resultBuilder.zza(previous);
        }
        zzfi.zzl.zza stateBuilder = zzfi.zzl.zze()
                .zzb(com.google.android.gms.measurement.internal.i.v(this.eventState))
                .zzd(com.google.android.gms.measurement.internal.i.v(this.userAttributeState));
        s.a_2 timestamps = this.eventTimestamps;
        ArrayList timestampList;
        if (timestamps == null) {
            timestampList = null;
        } else {
            // The list is sized from the map's c field.
            timestampList = new ArrayList<>(timestamps.c);
            for (Integer key : (Iterable<Integer>) timestamps.keySet()) {
                int filterId = key.intValue();
                Long l = (Long) timestamps.get(key);
                if (l != null) {
                    timestampList.add((zzfi.zzd) ((zzjf) zzfi.zzd.zzc().zza(filterId).zza(l.longValue()).zzah()));
                }
            }
        }
        if (timestampList != null) {
            stateBuilder.zza(timestampList);
        }
        s.a_2 sequences = this.sequenceTimestamps;
        List sequenceList;
        if (sequences == null) {
            sequenceList = Collections.emptyList();
        } else {
            ArrayList arrayList = new ArrayList<>(sequences.c);
            for (Integer key : (Iterable<Integer>) sequences.keySet()) {
                zzfi.zzm.zza sequenceBuilder = zzfi.zzm.zzc().zza(key.intValue());
                List values = (List) sequences.get(key);
                if (values != null) {
                    // This sorts the stored list itself, so [30, 10] is written as [10, 30] and
                    // stays in that order for later appends.
                    Collections.sort(values);
                    sequenceBuilder.zza(values);
                }
                arrayList.add((zzfi.zzm) ((zzjf) sequenceBuilder.zzah()));
            }
            sequenceList = arrayList;
        }
        // When there is no sequence map, an empty list is still set on the state builder.
        stateBuilder.zzc(sequenceList);
        resultBuilder.zza(stateBuilder);
        return (zzfi.zzc) ((zzjf) resultBuilder.zzah());
    }

    public EventFilterState() {
        // Calling this constructor always throws a NullPointerException.
        throw null;
    }
}
