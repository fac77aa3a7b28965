// Stand-in for Jetpack Compose: a layout's measure policy, here the ViewGroup that lays out the
// node's children (made on first use) and its settings.
package d1;

import f1.ComposeUiNode;

public interface MeasurePolicy {
    void apply(ComposeUiNode node);
}
