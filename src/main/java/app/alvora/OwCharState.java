package app.alvora;

import util.ServiceStarter;

/**
 * Base class for the states of the items in the character grid.
 */
public abstract class OwCharState {
    /**
     * The marker parameter is not used, and subclasses pass null.
     */
    public OwCharState(ServiceStarter marker) {}

    public OwCharState() {}
}
