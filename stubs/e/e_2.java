// Stand-in for Jetpack Compose: background, composable lambdas (a block run in its own restart
// group), the invalid-applier error and tween.
package e;

import b0.Composer;
import b0.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m0.Modifier;

import q.TweenSpec;

/**
 * background ignores the shape; tween ignores duration, delay and easing; the tracked flag is
 * ignored, unlike Compose's composableLambda.
 */
public final class e_2 {
    /** background */
    public static final Modifier t(Modifier modifier, long color, Object shape) {
        return Modifier.then(modifier, view -> view.setBackgroundColor((int) color));
    }

    /** composableLambda: remembered at this place, its block replaced on each composition */
    public static final ComposableLambda w(Composer composer, int key, boolean tracked, Object block) {
        composer.startReplaceableGroup(key);
        Object lambda = composer.rememberedValue();
        if (lambda == Composer.Companion.Empty) {
            lambda = new ComposableLambda(key, block);
            composer.updateRememberedValue(lambda);
        } else {
            ((ComposableLambda) lambda).update(block);
        }
        composer.endReplaceableGroup();
        return (ComposableLambda) lambda;
    }

    /** composableLambdaInstance */
    public static final ComposableLambda x(int key, boolean tracked, Object block) {
        return new ComposableLambda(key, block);
    }

    /** invalidApplier */
    public static final void D() {
        throw new IllegalStateException("Invalid applier");
    }

    /** tween */
    public static final TweenSpec M(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new TweenSpec();
    }

    /**
     * A composable block with no or one parameter, run in its own restart group. A new block
     * invalidates that group, so it recomposes even where its caller skips.
     */
    public static final class ComposableLambda implements Function2, Function3 {
        private final int key;
        private Object block;
        private ScopeUpdateScope scope;

        ComposableLambda(int key, Object block) {
            this.key = key;
            this.block = block;
        }

        void update(Object block) {
            if (this.block != block) {
                this.block = block;
                if (scope != null) {
                    scope.invalidate();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = ((Composer) composer).startRestartGroup(key);
            scope = c.getRecomposeScope();
            int dirty = (Integer) changed | (c.changed(this) ? 4 : 2);
            Object result = ((Function2) block).invoke(c, dirty);
            c.endRestartGroup().updateScope((nc, nchanged) -> {
                invoke(nc, (Integer) changed | 1);
                return Unit.INSTANCE;
            });
            return result;
        }

        @Override
        public Object invoke(Object arg, Object composer, Object changed) {
            Composer c = ((Composer) composer).startRestartGroup(key);
            scope = c.getRecomposeScope();
            int dirty = (Integer) changed | (c.changed(this) ? 32 : 16);
            Object result = ((Function3) block).invoke(arg, c, dirty);
            c.endRestartGroup().updateScope((nc, nchanged) -> {
                invoke(arg, nc, (Integer) changed | 1);
                return Unit.INSTANCE;
            });
            return result;
        }
    }
}
