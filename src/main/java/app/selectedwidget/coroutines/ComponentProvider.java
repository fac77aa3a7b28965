/*
 * Interface with no methods whose only nested implementation stores a ReviewConditionCheck in a
 * final field set by its constructor.
 */
package app.selectedwidget.coroutines;

import review.conditions.ReviewConditionCheck;

public interface ComponentProvider {
    final class ComponentProviderImpl implements ComponentProvider {
        public final ReviewConditionCheck component;

        public ComponentProviderImpl(ReviewConditionCheck component) {
            this.component = component;
        }
    }
}
