/*
 * Adapts BatteryStateMapperBase to the androidx Function interface, so LiveData of
 * BatteryStateEntity values can be mapped. INSTANCE is the shared function, and each apply call
 * builds a fresh base mapper.
 */
package com.selbevik.battery.widget.gamingbatterywidget.widget;

import androidx.arch.core.util.Function;

import f.c.a.a.a.g.BatteryStateEntity;
import f.c.a.a.a.i.b.BatteryStateMapperBase;

public final class BatteryStateMapper<I, O> implements Function {
    public static final BatteryStateMapper INSTANCE = new BatteryStateMapper();

    @Override
    public Object apply(Object obj) {
        BatteryStateEntity batteryStateEntity = (BatteryStateEntity) obj;
        BatteryStateMapperBase mapper = new BatteryStateMapperBase();
        return mapper.map(batteryStateEntity);
    }
}
