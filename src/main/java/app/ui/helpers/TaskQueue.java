package app.ui.helpers;

import continuations.Resumable;

import runtime.PendingContinuation;

import slots.AbstractSlot;
import slots.SlotOwner;

/**
 * Slot that remembers the index a {@link TaskSource} is pending on.
 */
public final class TaskQueue extends AbstractSlot<TaskSource<?>> {

    /**
     * The index this slot is pending on, or -1 while the slot is free.
     */
    public long pendingSeq = -1;

    /**
     * The request waiting for its turn.
     */
    public PendingContinuation currentRequest = null;

    @Override
    public final boolean tryStart(SlotOwner known) {
        TaskSource source = (TaskSource) known;

        // If the slot is already in use, it can't be taken.
        if (pendingSeq >= 0) {
            return false;
        }

        // Figure out the seq of the request we want to perform, and mark that it is pending.
        final long seq = source.currentIndex;
        // Keeps source.oldestIndex no greater than the index this slot now waits on.
        if (source.oldestIndex > seq) {
            source.oldestIndex = seq;
        }
        pendingSeq = seq;

        return true;
    }

    @Override
    public final Resumable[] takeRequests(SlotOwner known) {
        TaskSource source = (TaskSource) known;

        // pendingSeq is read before the reset. Clearing it to -1 frees the slot for the next
        // tryStart.
        long seq = pendingSeq;
        pendingSeq = -1;
        currentRequest = null;

        return source.takeResumes(seq);
    }
}
