/*
 * Holds one value in a volatile field that is read and written through an atomic field updater,
 * with null kept as a shared sentinel object. Writers take the object lock and bump an integer
 * version, where an odd value marks an update pass in progress.
 */
package app.state;

import base.StateBase;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class StateHolder extends StateBase implements ReadOnlyState {

    public static final AtomicReferenceFieldUpdater<StateHolder, Object> stateUpdater = 
        AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state$volatile");

    public int version;

    private volatile Object _state$volatile;

    public StateHolder(Object initialState) {
        _state$volatile = initialState;
    }

    @Override
    public final Object getValue() {
        Object state = stateUpdater.get(this);
        // A stored sentinel is turned back into null for callers.
        return state == StateBase.SENTINEL ? null : state;
    }

    public final void setValue(Cloneable value) {
        // Null is stored as the sentinel so that the equality check below can compare it like any
        // other value.
        Object newState = value == null ? StateBase.SENTINEL : value;
        int newSequence;
        synchronized (this) {
            Object oldState = stateUpdater.get(this);
            // Setting an equal value returns early without touching the version.
            if (Intrinsics.areEqual(oldState, newState)) {
                return;
            }
            stateUpdater.set(this, newState);
            int curSequence = this.version;
            // an odd version means another update is in progress; let it pick up the change
            if ((curSequence & 1) != 0) {
                this.version = curSequence + 2;
                return;
            }

            newSequence = curSequence + 1;
            this.version = newSequence;
        }

        // Spins until no other setter has bumped the version since this pass last read it; e.g.
        // version 0 goes to 1, a concurrent set makes it 3, this loop adopts 3, finds it unchanged
        // on the next pass and stores 4.
        while(true) {
            synchronized(this) {
                int sequence = this.version;
                if (sequence == newSequence) {
                    this.version = newSequence + 1;
                    break;
                }

                newSequence = sequence;
            }
        }
    }

}
