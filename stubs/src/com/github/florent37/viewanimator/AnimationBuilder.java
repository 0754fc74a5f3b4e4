// Replacement for florent37's ViewAnimator builder (not served by the registry here): property
// animations of the given views, played together.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    AnimationBuilder(View[] views) {
        this.views = views;
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    // Marks the following lengths as dp; scale and rollIn take no lengths.
    public AnimationBuilder dp() {
        // Unlike ViewAnimator's dp(), which makes the following values be converted from dp to
        // pixels, this stub sets no flag and returns the builder unchanged.
        return this;
    }

    public AnimationBuilder accelerate() {
        interpolator = new AccelerateInterpolator();
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    // Fades in while rolling in from the left.
    public AnimationBuilder rollIn() {
        for (View view : views) {
            float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            animators.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
            animators.add(ObjectAnimator.ofFloat(view, "translationX", -width, 0f));
            animators.add(ObjectAnimator.ofFloat(view, "rotation", -120f, 0f));
        }
        return this;
    }

    public void start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        set.start();
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }
}
