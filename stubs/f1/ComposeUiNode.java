// Stand-in for Jetpack Compose: a layout node, materialised as an Android view. Layout nodes get
// their ViewGroup from the measure policy; the setters the compiled layouts call write to it.
package f1;

import android.content.Context;
import android.view.View;

import d1.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.ViewConfiguration;

import x1.Density;
import x1.LayoutDirection;

/**
 * SetDensity, SetLayoutDirection and SetViewConfiguration ignore their value here, whereas
 * Compose's setters store it on the node.
 */
public final class ComposeUiNode {
    public static final Companion Companion = new Companion();

    public Context context;
    public View view;
    /** A leaf's view keeps its own children; other nodes' views hold the nodes composed inside. */
    public boolean leaf;

    public static final class Companion {
        public final Function0<ComposeUiNode> Constructor = ComposeUiNode::new;
        public final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = (node, policy) -> {
            policy.apply(node);
            return Unit.INSTANCE;
        };
        public final Function2<ComposeUiNode, Density, Unit> SetDensity = (node, density) -> Unit.INSTANCE;
        public final Function2<ComposeUiNode, LayoutDirection, Unit> SetLayoutDirection = (node, direction) -> Unit.INSTANCE;
        public final Function2<ComposeUiNode, ViewConfiguration, Unit> SetViewConfiguration = (node, configuration) -> Unit.INSTANCE;
    }
}
