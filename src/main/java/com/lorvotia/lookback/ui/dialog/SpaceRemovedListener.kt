/*
 * SpaceRemovedDialog calls this when confirm is tapped, just before it dismisses itself.
 */
package com.lorvotia.lookback.ui.dialog

interface SpaceRemovedListener {
    fun removeConfirm()
}
