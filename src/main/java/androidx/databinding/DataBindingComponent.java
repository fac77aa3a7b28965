package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for each app; written by hand.
 * No binding adapter needs an instance here, so it has no members.
 */
public interface DataBindingComponent {
}
