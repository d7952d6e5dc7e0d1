/*
 * Lists the home screen callbacks: quick tip, lock button, tutorial steps, reset, skip and start.
 */
package com.soldarel.protectus.activities.handlers;

public interface IHomeScreenHandler {
    void showQuickTip();

    void onLockButtonClicked();

    void skipButtonPressed();

    void firstTutorialButtonPressed();

    void resetTutorialButtonClicked();

    void secondTutorialButtonPressed();

    void onStart();
}
