package com.galnelix.app.ui.liveowner.dialog

import androidx.compose.runtime.MutableState
import com.sydedex.livelib.bean.GiftBean

internal class GiftItemClickHandler(
  private val currentGift: MutableState<GiftBean?>,
  private val currentNum: MutableState<String>,
  private val onClickItem: Function1<GiftBean, Unit>,
) : Function1<GiftBean, Unit> {
  // A second click on the selected gift sends it; otherwise the click selects it.
  public override operator fun invoke(it: GiftBean): Unit {
    if (it == currentGift.value) {
      // currentNum must hold a plain integer string, e.g. "10" gives 10; anything else makes toInt
      // throw.
      it.giftCount = currentNum.value.toInt()
      onClickItem(it)
    } else {
      currentGift.value = it
    }
  }
}
