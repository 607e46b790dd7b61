package com.selreren.merchant.activity.ui.openshop

import unnamed.XRayBottomSheet

/**
 * What a website save reports back to: the shop screen, the address saved and the sheet it was
 * typed in.
 */
class SetUrlHolder(val fragment: ShopMainFragment, val url: String, val dialog: XRayBottomSheet)
