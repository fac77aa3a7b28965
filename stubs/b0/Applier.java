// Stand-in for Jetpack Compose: the applier of a composition (layout nodes need one).
package b0;

/**
 * Has no methods here; Compose's Applier is an interface that inserts, moves and removes nodes.
 */
public final class Applier {
    static final Applier INSTANCE = new Applier();
}
