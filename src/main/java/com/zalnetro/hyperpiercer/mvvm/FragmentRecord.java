package com.zalnetro.hyperpiercer.mvvm;

/**
 * One fragment of an activity with the navigation destination it was opened for, so a screen
 * that is popped back to can be found by destination id and given the result.
 */
public class FragmentRecord {
    private final int destId;
    private final HPBaseFragment<?, ?, ?> fragment;

    public FragmentRecord(int destId, HPBaseFragment<?, ?, ?> fragment) {
        this.destId = destId;
        this.fragment = fragment;
    }

    public int getDestId() {
        return destId;
    }

    public HPBaseFragment<?, ?, ?> getFragment() {
        return fragment;
    }
}
