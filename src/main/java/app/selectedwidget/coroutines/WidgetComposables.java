/*
 * Provides closeIcon, a composable lambda built by e.e_2.x around CloseButtonContent, which passes
 * the ic_cancel painter, a modifier from two SizeKt calls of 48, and a LocalColors color to
 * d1_2.a.
 */
package app.selectedwidget.coroutines;

import b0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.Modifier;

import u.SizeKt;

import z.ColorsKt;
import z.d1_2;

public final class WidgetComposables {
    public static Function2<Composer, Integer, Unit> closeIcon = (Function2<Composer, Integer, Unit>) e.e_2.x(-985531165, false, CloseButtonContent.instance);

    public static final class CloseButtonContent extends Lambda implements Function2 {
        public static final CloseButtonContent instance = new CloseButtonContent();

        public CloseButtonContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object object, Object obj2) {
            Composer composer = (Composer) object;
            // Masking the change flags with 0xb and XORing with 2 gives zero only for the
            // no-change pattern: 2 gives 0, so a skipping composer jumps past the group, while 3
            // gives 1 and the icon is drawn.
            if (((((Number) obj2).intValue() & 0xb) ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                u0.b_2 painterResource = i1.b_2.A(com.selbevik.battery.widget.gamingbatterywidget.R.drawable.ic_cancel, composer, 0);
                Modifier.Companion closeModifier = Modifier.Companion.$$INSTANCE;
                Modifier sizeModifier = SizeKt.g(SizeKt.l(closeModifier, 48), 48);

                d1_2.a(painterResource, null, sizeModifier, composer.consume(ColorsKt.LocalColors).j(), composer, 440, 0);
            }
            return Unit.INSTANCE;
        }


    }
}
