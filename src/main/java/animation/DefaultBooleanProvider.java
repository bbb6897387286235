/*
 * Supplies false as the default isDefaultEnabled answer for any AnimationSpec implementation that
 * does not override it.
 */
package animation;

public interface DefaultBooleanProvider extends AnimationSpec {
    @Override // animation.AnimationSpec
    public default boolean isDefaultEnabled() {
        return false;
    }
}
