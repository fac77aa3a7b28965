package app.alvora;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base class for the states of the items in the character grid.
 */
public abstract class OwCharState {
    /**
     * The marker parameter is not used, and subclasses pass null.
     */
    public OwCharState(DefaultConstructorMarker marker) {}

    public OwCharState() {}
}
