/*
 * Maps a hero selection to its grid item by the ordinal of its hero enum constant. Each of the 32
 * cases, ordinals 0 to 31, pairs the hero's own id and selection flag with fixed resource ids for
 * a name string, an icon and an ultimate icon. Only hero.id, the hero's ordinal and isSelected are
 * read from the input, and every call builds a new item.
 */
package app.alvora;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import model.HeroSelection;
import mapper.Mapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields, so one instance can be shared freely between callers.
 */
public final class HeroCharMapper implements Mapper<HeroSelection, OwCharPresent> {
    @Override
    public OwCharPresent map(HeroSelection heroSelection) {
        // A null input fails here with the parameter name "from" before any field is read.
        Intrinsics.checkNotNullParameter(heroSelection, "from");
        OwCharPresent owCharPresent;
        // Because the switch uses ordinal, resources follow declaration order: moving a constant
        // in the hero enum hands it another hero's name and icons with no error. For example,
        // ordinal 5 yields the lucio string, ic_lucio and ult_lucio.
        switch (heroSelection.hero.ordinal()) {
            case 0:
                // Every case uses ic_ and ult_ drawables with the same suffix as its string, apart
                // from the two cases noted below.
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.ana, R.drawable.ic_ana, R.drawable.ult_ana, heroSelection.isSelected);
                // Each case returns at once, so no case falls through into the next hero.
                return owCharPresent;
            case 1:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.mercy, R.drawable.ic_mercy, R.drawable.ult_mercy, heroSelection.isSelected);
                return owCharPresent;
            case 2:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.baptiste, R.drawable.ic_baptiste, R.drawable.ult_baptiste, heroSelection.isSelected);
                return owCharPresent;
            case 3:
                // The ultimate icon resource is spelled ult_brigette, unlike the brigitte string
                // and icon, so resource renames must follow the names as they stand.
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.brigitte, R.drawable.ic_brigitte, R.drawable.ult_brigette, heroSelection.isSelected);
                return owCharPresent;
            case 4:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.zenyatta, R.drawable.ic_zenyatta, R.drawable.ult_zenyatta, heroSelection.isSelected);
                return owCharPresent;
            case 5:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.lucio, R.drawable.ic_lucio, R.drawable.ult_lucio, heroSelection.isSelected);
                return owCharPresent;
            case 6:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.moira, R.drawable.ic_moira, R.drawable.ult_moira, heroSelection.isSelected);
                return owCharPresent;
            case 7:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.dva, R.drawable.ic_dva, R.drawable.ult_dva, heroSelection.isSelected);
                return owCharPresent;
            case 8:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.zarya, R.drawable.ic_zarya, R.drawable.ult_zarya, heroSelection.isSelected);
                return owCharPresent;
            case 9:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.orisa, R.drawable.ic_orisa, R.drawable.ult_orisa, heroSelection.isSelected);
                return owCharPresent;
            case 10:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.reinhardt, R.drawable.ic_reinhardt, R.drawable.ult_reinhardt, heroSelection.isSelected);
                return owCharPresent;
            case 11:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.sigma, R.drawable.ic_sigma, R.drawable.ult_sigma, heroSelection.isSelected);
                return owCharPresent;
            case 12:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.wrecking_ball, R.drawable.ic_wrecking_ball, R.drawable.ult_wrecking_ball, heroSelection.isSelected);
                return owCharPresent;
            case 13:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.roadhog, R.drawable.ic_roadhog, R.drawable.ult_roadhog, heroSelection.isSelected);
                return owCharPresent;
            case 14:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.winston, R.drawable.ic_winston, R.drawable.ult_winston, heroSelection.isSelected);
                return owCharPresent;
            case 15:
                // Ordinals 15 to 31 keep the same pattern; only the three resource ids change.
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.bastion, R.drawable.ic_bastion, R.drawable.ult_bastion, heroSelection.isSelected);
                return owCharPresent;
            case 16:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.genji, R.drawable.ic_genji, R.drawable.ult_genji, heroSelection.isSelected);
                return owCharPresent;
            case 17:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.reaper, R.drawable.ic_reaper, R.drawable.ult_reaper, heroSelection.isSelected);
                return owCharPresent;
            case 18:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.junkrat, R.drawable.ic_junkrat, R.drawable.ult_junkrat, heroSelection.isSelected);
                return owCharPresent;
            case 19:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.doomfist, R.drawable.ic_doomfist, R.drawable.ult_doomfist, heroSelection.isSelected);
                return owCharPresent;
            case 20:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.mccree, R.drawable.ic_mccree, R.drawable.ult_mccree, heroSelection.isSelected);
                return owCharPresent;
            case 21:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.mei, R.drawable.ic_mei, R.drawable.ult_mei, heroSelection.isSelected);
                return owCharPresent;
            case 22:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.widowmaker, R.drawable.ic_widowmaker, R.drawable.ult_widowmaker, heroSelection.isSelected);
                return owCharPresent;
            case 23:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.symmetra, R.drawable.ic_symmetra, R.drawable.ult_symmetra, heroSelection.isSelected);
                return owCharPresent;
            case 24:
                // Here the ultimate icon is ult_soldier, while the string and icon use soldier_76.
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.soldier_76, R.drawable.ic_soldier_76, R.drawable.ult_soldier, heroSelection.isSelected);
                return owCharPresent;
            case 25:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.sombra, R.drawable.ic_sombra, R.drawable.ult_sombra, heroSelection.isSelected);
                return owCharPresent;
            case 26:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.torbjorn, R.drawable.ic_torbjorn, R.drawable.ult_torbjorn, heroSelection.isSelected);
                return owCharPresent;
            case 27:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.tracer, R.drawable.ic_tracer, R.drawable.ult_tracer, heroSelection.isSelected);
                return owCharPresent;
            case 28:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.pharah, R.drawable.ic_pharah, R.drawable.ult_pharah, heroSelection.isSelected);
                return owCharPresent;
            case 29:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.hanzo, R.drawable.ic_hanzo, R.drawable.ult_hanzo, heroSelection.isSelected);
                return owCharPresent;
            case 30:
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.echo, R.drawable.ic_echo, R.drawable.ult_echo, heroSelection.isSelected);
                return owCharPresent;
            case 31:
                // isSelected is passed through unchanged in every case, so selection comes only
                // from the input.
                owCharPresent = new OwCharPresent(heroSelection.hero.id, R.string.ashe, R.drawable.ic_ashe, R.drawable.ult_ashe, heroSelection.isSelected);
                return owCharPresent;
            default:
                // Any ordinal from 32 up throws NoWhenBranchMatchedException, so each added hero needs
                // its own case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
