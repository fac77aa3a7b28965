// Stand-in for Jetpack Compose: a Painter, here the drawable resource it paints.
package u0;

public final class b_2 {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }
}
