// Stand-in for Jetpack Compose: the view configuration composition local's type (views use their own).
package androidx.compose.ui.platform;

/**
 * No members, unlike Compose's ViewConfiguration.
 */
public interface ViewConfiguration {
}
