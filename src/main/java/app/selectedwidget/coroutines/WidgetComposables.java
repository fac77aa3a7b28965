package app.selectedwidget.coroutines;

import u.z0_2;

import z.d1_2;

public final class WidgetComposables {
    public static final WidgetComposables companion = null;
    public static q7.p_2<b0.g_2, Integer, g7.n_2> widgetContent = (q7.p_2<b0.g_2, Integer, g7.n_2>) (q7.p_2) e.e_2.x(-985531165, false, CloseButtonContent.instance);

    public static final class CloseButtonContent extends r7.m_2 implements q7.p_2 {
        public static final CloseButtonContent instance = new CloseButtonContent();

        public CloseButtonContent() {
            super(2);
        }

        @Override
        public final Object a0(Object object, Object obj2) {
            b0.g_2 composer = (b0.g_2) object;
            // Masked by 0xb, the change flags equal 2 when nothing changed; if the composer also
            // allows skipping, drawing is skipped.
            if (((((Number) obj2).intValue() & 0xb) ^ 2) == 0 && composer.j()) {
                composer.h();
            } else {
                u0.b_2 painterResource = i1.b_2.A(com.selbevik.battery.widget.gamingbatterywidget.R.drawable.ic_cancel, composer, 0);
                m0.f_2.a_2 closeModifier = m0.f_2.a_2.m;
                // The close icon gets two constraints of 48 each.
                m0.f_2 sizeModifier = z0_2.g(z0_2.l(closeModifier, 48), 48);

                Object obj = b0.o_2.a;
                // The tint is read from the current theme value through the composer.
                d1_2.a(painterResource, null, sizeModifier, composer.A(z.i_2.a_5).j(), composer, 440, 0);
            }
            return g7.n_2.a;
        }


    }
}
