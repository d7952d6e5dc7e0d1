/*
 * Holds prebuilt composable lambdas that each render one component from this package with fixed
 * demo arguments and empty callbacks. Each lambda is a val on a nested object, so it is created
 * once, when that object is first accessed, and the same instance is then shared.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.runtime.Composable
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg

internal object ComposableSingletons {
    internal object HeaderMeshKt {
        internal val `lambda-1`: @Composable () -> Unit = {
            CLHeaderMesh()
        }
    }

    internal object LoadingKt {
        internal val `lambda-1`: @Composable () -> Unit = {
            CLFullScreenLoading()
        }
    }

    internal object RadioKt {
        internal val `lambda-1`: @Composable () -> Unit = {
            CLFullWidthRadio("Demo Switch", true) {}
        }


        /**
         * This differs from lambda-1 by passing false as the second argument and blueRobinsEgg as
         * color.
         */
        internal val `lambda-2`: @Composable () -> Unit = {
            CLFullWidthRadio("Demo Switch", false, color = blueRobinsEgg) {}
        }
    }

    internal object SwitchKt {
        internal val `lambda-1`: @Composable () -> Unit = {
            CLFullWidthSwitch("Demo Switch", true) {}
        }


        /**
         * This mirrors the radio pair: false as the second argument, blueRobinsEgg as color.
         */
        internal val `lambda-2`: @Composable () -> Unit = {
            CLFullWidthSwitch("Demo Switch", false, color = blueRobinsEgg) {}
        }
    }

    internal object TopBarKt {
        /**
         * This uses an overlong title, with empty onBack and onHelp handlers.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            ClTopBarWithHelp(
                title = "Something very very very long long long long long long",
                helpTopic = "Map",
                onBack = {},
                onHelp = {}
            )
        }
    }
}
