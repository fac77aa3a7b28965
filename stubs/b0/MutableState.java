// Stand-in for Jetpack Compose: a state holder. Reads during composition register the reading
// restart scope; writing a different value invalidates those scopes, which then recompose.
package b0;

import java.util.ArrayList;
import java.util.Objects;

public final class MutableState<T> {
    private T value;
    private final ArrayList<Composer.Scope> readers = new ArrayList<>();

    public MutableState(T value) {
        this.value = value;
    }

    public T getValue() {
        if (Composer.current != null) {
            Composer.current.recordRead(readers);
        }
        return value;
    }

    /**
     * Invalidates readers at once on write; Compose goes through its snapshot system.
     */
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            readers.removeIf(scope -> !scope.alive);
            for (Composer.Scope scope : new ArrayList<>(readers)) {
                scope.invalidate();
            }
        }
    }
}
