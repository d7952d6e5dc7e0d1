/*
 * Lifecycle contract for home-screen helpers: create binds them to a content view, and start,
 * pause and stop drive their animations and teardown.
 */
package com.soldarel.protectus.utils.home;

import android.view.View;

public interface HomeHelper {

    void pause();

    void stop();

    void create(View contentView);

    void start();
}
