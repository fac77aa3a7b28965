/*
 * The app's theme as a composable written to the runtime's calling convention. It opens a restart
 * group, skips when content is unchanged, and otherwise provides its Colors through LocalColors
 * around content. The restart lambda registered at the end lets the runtime rerun only this
 * function with the same content.
 */
package app.theme;

import b0.CompositionLocalKt;
import b0.Composer;
import b0.ProvidedValue;
import b0.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.Colors;
import z.ColorsKt;

/**
 * The app's Compose theme: the dark background of its screens, white text and the accent colour.
 */
public final class AppTheme {
    /** Slot: content 0xe. */
    public static final void apply(Function2<? super Composer, ? super Integer, Unit> content, Composer parentComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(-1532826165);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= composer.changed(content) ? 4 : 2;
        }
        // Skips only when the masked flags are exactly 2 (content unchanged, no forced run) and
        // the composer allows skipping.
        if ((dirty & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Colors colors = new Colors(0xFF1F2630L, 0xFFFFFFFFL, 0xFFF99E1AL);
            // Shifting left by 3 moves content's flags from slot 0xe to 0x70, its slot as
            // CompositionLocalProvider's second parameter.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {ColorsKt.LocalColors.provides(colors)},
                    content, composer, dirty << 3 & 0x70);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class AppThemeRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // changed | 1 forces this rerun past the skip check.
                    AppTheme.apply(content, (Composer) composerArg, changed | 1);
                    return Unit.INSTANCE;
                }

                AppThemeRestart() {
                    super(2);
                }
            }
            scope.updateScope(new AppThemeRestart());
        }
    }
}
