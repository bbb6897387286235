/*
 * Holds a shared cubic easing and a default spec provider; both are created once, when the class
 * first initializes.
 */
package animation;

import spec.SpecProvider;

public abstract class EasingDefaults {

    public static final CubicEasing FastOutSlowInEasing = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final SpecProvider DefaultAnimationSpec;

    static {
        // These instances are built but not kept
        new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        DefaultAnimationSpec = new SpecProvider(6);
    }
}
