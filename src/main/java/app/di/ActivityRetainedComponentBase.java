package app.di;

import app.component.GeneratedComponent;
import app.retained.ActivityRetainedComponent;

/**
 * Gathers the retained component interfaces that ActivityRetainedComponentImpl must implement.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
