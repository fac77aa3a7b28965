// Stand-in for Jetpack Compose: the receiver of a Column's content.
package u;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();
}
