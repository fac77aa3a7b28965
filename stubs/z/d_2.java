// Stand-in for Jetpack Compose: the last node setter of a layout, returning its SkippableUpdater.
package z;

import androidx.compose.ui.platform.ViewConfiguration;

import b0.Composer;
import b0.SkippableUpdater;
import b0.Updater;

import f1.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    public static final SkippableUpdater<ComposeUiNode> a(Composer composer, ViewConfiguration value,
            Function2<ComposeUiNode, ViewConfiguration, Unit> block, Composer updaterComposer, String name,
            Composer skippableComposer) {
        Updater.a(composer, value, block);
        composer.enableReusing();
        return new SkippableUpdater<>(skippableComposer);
    }
}
