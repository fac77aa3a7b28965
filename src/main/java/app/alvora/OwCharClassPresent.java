/*
 * Grid item that holds one role label resource id; equality and hash use only that id, so two
 * items for the same role are equal.
 */
package app.alvora;

public final class OwCharClassPresent extends OwCharState {
    public final int className;

    public OwCharClassPresent(int className) {
        super(null);
        this.className = className;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwCharClassPresent)) {
            return false;
        }
        return this.className == ((OwCharClassPresent) obj).className;
    }

    public int hashCode() {
        return this.className;
    }

    public String toString() {
        return "OwCharClassPresent(className=" + this.className + ')';
    }
}
