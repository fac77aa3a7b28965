/*
 * Immutable grid item for one hero: its id, a name string, two drawable resource ids and a
 * selection flag. Equality covers all five fields, so a change in isSelected alone makes two items
 * unequal.
 */
package app.alvora;

/**
 * UI state representing an Overwatch character present in the grid.
 */
public final class OwCharPresent extends OwCharState {
    public final int id;
    public final int charName;
    public final int charIcon;
    public final int charUltIcon;
    public final boolean isSelected;

    public OwCharPresent(int id, int charName, int charIcon, int charUltIcon, boolean isSelected) {
        super(null);
        this.id = id;
        this.charName = charName;
        this.charIcon = charIcon;
        this.charUltIcon = charUltIcon;
        this.isSelected = isSelected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwCharPresent)) {
            return false;
        }
        OwCharPresent owCharPresent = (OwCharPresent) obj;
        if(this.id != owCharPresent.id) return false;
        if(this.charName != owCharPresent.charName) return false;
        if(this.charIcon != owCharPresent.charIcon) return false;
        if(this.charUltIcon != owCharPresent.charUltIcon) return false;
        return this.isSelected == owCharPresent.isSelected;
    }

    public int hashCode() {
        // Folds the fields with the multiplier 31, and overflow wraps silently. For example, id 1,
        // the other ints 0 and selected true gives 31, 961, 29791, 923521, then +1 = 923522.
        int hashCode = ((((((this.id * 31) + this.charName) * 31) + this.charIcon) * 31) + this.charUltIcon) * 31;
        return hashCode + (this.isSelected ? 1 : 0);
    }

    public String toString() {
        return "OwCharPresent(id=" + this.id + ", charName=" + this.charName + ", charIcon=" + this.charIcon + ", charUltIcon=" + this.charUltIcon + ", isSelected=" + this.isSelected + ')';
    }
}
