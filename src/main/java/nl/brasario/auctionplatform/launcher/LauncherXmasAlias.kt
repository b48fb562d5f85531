/*
 * Empty singleton kept by @Keep so code shrinking does not remove it.
 */
package nl.brasario.auctionplatform.launcher

import androidx.annotation.Keep

@Keep
object LauncherXmasAlias
