/*
 * Before each draw, compares the button view's current rotation with the rotation the impl last
 * stored. On a change it stores the new rotation and calls updateFromViewRotation. Returning true
 * lets the draw go ahead.
 */
package app.ui.fab;

import android.view.ViewTreeObserver;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final com.google.android.material.floatingactionbutton.FloatingActionButtonImpl fab;

    public FabPreDrawListener(com.google.android.material.floatingactionbutton.FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.FloatingActionButtonImpl fab = this.fab;
        float rotation = fab.view.getRotation();
        if (fab.rotation != rotation) {
            fab.rotation = rotation;
            fab.updateFromViewRotation();
        }
        return true;
    }
}
