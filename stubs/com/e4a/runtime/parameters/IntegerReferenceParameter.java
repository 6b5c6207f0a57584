// Stand-in for the E4A app runtime, which no registry serves: only what this project calls.
package com.e4a.runtime.parameters;

/** An int that an event handler may change for the component that fired the event. */
public class IntegerReferenceParameter {
    private int value;

    public IntegerReferenceParameter(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
