// Stand-in for Jetpack Compose: a restart scope, given the block that re-runs its group; invalidate
// has it re-run.
package b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2<? super Composer, ? super Integer, Unit> block);

    /**
     * Compose puts invalidate on RecomposeScope, not here.
     */
    void invalidate();
}
