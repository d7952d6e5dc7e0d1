/*
 * Supplies the AskPushPermissions effect on every call, taking no input.
 */
package com.soldarel.protectus.x.ui.home

object HomeViewModelCheckPushPermissionsClosure3 : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect = HomeContract.Effect.AskPushPermissions
}
