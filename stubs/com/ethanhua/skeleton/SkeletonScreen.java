// Stand-in for Skeleton (com.ethanhua:skeleton), not served here: a placeholder shown over a view until hide().
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
