package app.alvora;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import model.RoleType;
import mapper.Mapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RoleClassMapper implements Mapper<RoleType, OwCharClassPresent> {
    @Override
    public OwCharClassPresent map(RoleType roleType) {
        Intrinsics.checkNotNullParameter(roleType, "from");
        // Mapping is by ordinal: 0 is offense, 1 is tank and 2 is support. Any other ordinal
        // throws NoWhenBranchMatchedException, and reordering RoleType constants changes the
        // labels.
        int ordinal = roleType.ordinal();
        OwCharClassPresent classPresent;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    classPresent = new OwCharClassPresent(R.string.support);
                }
            } else {
                classPresent = new OwCharClassPresent(R.string.tank);
            }
        } else {
            classPresent = new OwCharClassPresent(R.string.offense);
        }
        return classPresent;
    }
}
