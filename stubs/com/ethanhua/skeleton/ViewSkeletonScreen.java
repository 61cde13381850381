// Stand-in for Skeleton (com.ethanhua:skeleton), not served here: puts a placeholder layout in a view's place until hide().
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Shimmer is accepted but not drawn. */
public class ViewSkeletonScreen implements SkeletonScreen {

    /**
     * show() inflates the layout into the view's index in its parent, skipping a detached view or
     * a repeated call; hide() restores the view under the placeholder's layout params.
     */
    private final View actualView;
    private final int layoutId;
    private View skeletonView;

    ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutId = builder.layoutId;
    }

    /** The placeholder takes the view's slot and layout params in its parent. */
    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) {
            return;
        }
        int index = parent.indexOfChild(actualView);
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layoutId, parent, false);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(skeletonView, index, params);
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            parent.removeViewAt(index);
            parent.addView(actualView, index, skeletonView.getLayoutParams());
        }
        skeletonView = null;
    }

    public static class Builder {
        final View view;
        int layoutId;
        boolean shimmer = true;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
