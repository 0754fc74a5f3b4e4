// Replacement for florent37's ViewAnimator (not served by the registry here): the entry point of
// the animation builder.
package com.github.florent37.viewanimator;

import android.view.View;

public class ViewAnimator {
    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }
}
