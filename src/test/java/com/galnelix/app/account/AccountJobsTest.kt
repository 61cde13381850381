/*
 * Runs account features through their view models, without opening pages. Each test signs in a
 * seeded user and calls the view model as its page would. It then idles the main looper until a
 * state value or an emitted effect shows the backend's answer, and checks the values returned.
 * Effects are captured with collected, which keeps appending for the rest of the test.
 */
package com.galnelix.app.account

import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.QrcodePromoterInfoDto
import com.galnelix.app.data.bean.SubsidyBean
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.balance.viewmodel.BalanceBillViewModel
import com.galnelix.app.ui.balance.viewmodel.BalanceEffect
import com.galnelix.app.ui.balance.viewmodel.BalanceViewModel
import com.galnelix.app.ui.member.viewmodel.MemberBuyCategoryViewModel
import com.galnelix.app.ui.dstribution.model.BindForAllowanceViewModel
import com.galnelix.app.ui.mine.history.BrowseViewModel
import com.galnelix.app.ui.mine.subsidy.MineSubsidyChildModel
import com.galnelix.app.ui.mine.subsidy.SubsidyDetailsModel
import com.galnelix.app.ui.mine.viewModel.MineViewModel
import com.galnelix.app.ui.mine.setting.PushMessageAction
import com.galnelix.app.ui.mine.setting.PushMessageViewModel
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.yunvip.data.YunCaiCategoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Collects what a view model's effect flow sends, on the main looper the tests idle. */
fun <T> collected(flow: Flow<T>): MutableList<T> {
    // The list fills as values arrive on the main thread, so a check must idle the looper first.
    // The collector is never cancelled and lives as long as the flow.
    val got = mutableListOf<T>()
    // When called on the main thread, as Robolectric tests run, Main.immediate starts collecting
    // at once. Effects sent right after this call are therefore caught.
    CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { got.add(it) } }
    return got
}

/** The jobs of the mine tab's own pages, each through the page's view model as the page drives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AccountJobsTest {

    @Test
    fun mineTabShowsTheUsersCentreButNoWriteOffEntry() {
        signIn("13900001206")
        val mine = MineViewModel()
        mine.initData()
        // Waits for both values, because the write-off check is a separate request that may answer
        // later.
        idleUntil("the user centre") { mine.mineTopData.value?.polymerizeBean != null && mine.hasMerchantWriteOffPower.value != null }
        assertEquals(0, mine.mineTopData.value!!.polymerizeBean!!.awaitPayCount)
        // Only shop staff get the write-off entry; the seeded user is staff of the own shop.
        assertEquals(false, mine.hasMerchantWriteOffPower.value)
        // Signing in another user and asking the same view model again shows that the answer
        // follows the signed-in account, not the view model.
        signIn("13800000000")
        mine.getMerchantWriteOffPower()
        idleUntil("the staff check") { mine.hasMerchantWriteOffPower.value == true }
    }

    @Test
    fun viewedProductIsInBrowseHistoryUntilDeleted() {
        signIn("13900001201")
        val product = ProductDetailViewModel()
        // Opening the product detail is what records the view. The history is read only after this
        // request has answered.
        product.getProductDetail(103L, null)
        idleUntil("the product page") { product.productDetailCall.value != null }

        val browse = BrowseViewModel()
        browse.start()
        idleUntil("the browse history") { browse.uiState.value.list.isNotEmpty() }
        // The history comes in groups, so the items are flattened first. A single id means the
        // view was recorded exactly once.
        assertEquals(listOf(103L), browse.uiState.value.list.flatMap { it.list.orEmpty() }.map { it.productId })

        // Collection starts before the delete, so the success effect is not lost.
        val effects = collected(browse.effects)
        browse.setManageMode(true)
        browse.toggleAll()
        browse.deleteSelected()
        // Waits on the effect rather than the list, because the list only changes after refresh.
        idleUntil("the delete") { BrowseEffectsDone(effects) }
        browse.refresh()
        idleUntil("the emptied history") { browse.uiState.value.list.isEmpty() }
    }

    /**
     * Matched by identity, so DeleteSucceeded must be a single object.
     */
    private fun BrowseEffectsDone(effects: List<Any>) =
        effects.any { it === com.galnelix.app.ui.mine.history.BrowseEffect.DeleteSucceeded }

    @Test
    fun exchangeCodeAddsToTheBalanceOnce() {
        signIn("13900001202")
        val balance = BalanceViewModel()
        val effects = collected(balance.effects)
        balance.loadBalance()
        idleUntil("the balance") { balance.uiState.value.detail != null }
        assertEquals("100.00", balance.uiState.value.detail!!.balanceText)

        // The padding around the code checks that it is trimmed. The code adds 50, so the balance
        // goes from 100.00 to 150.00.
        balance.exchange(" HX20261215 ")
        // Waits for both conditions, because the success effect can arrive before the reloaded
        // balance.
        idleUntil("the exchange") { effects.any { it is BalanceEffect.ExchangeSucceeded } && balance.uiState.value.detail!!.balanceText != "100.00" }
        assertEquals("150.00", balance.uiState.value.detail!!.balanceText)

        // A used code is refused, and an empty one never leaves the page.
        balance.exchange("HX20261215")
        // The same code, now without padding, must be refused.
        idleUntil("the second exchange") { effects.any { it is BalanceEffect.ExchangeFailed } }
        balance.exchange("  ")
        // Matched with ==, so ShowMessage compares by its text.
        idleUntil("the empty code") { effects.any { it == BalanceEffect.ShowMessage("请输入正确的兑换码") } }
        // Neither refused exchange changed the balance.
        assertEquals("150.00", balance.uiState.value.detail!!.balanceText)

        // The balance list shows the exchange above the sign-up gift.
        val userId = balance.uiState.value.detail!!.userId
        // The user id comes from the balance detail, so the list belongs to the same account.
        val bills = BalanceBillViewModel()
        bills.initialize(userId, "all", userId)
        bills.start()
        // Two entries: the exchange and the sign-up gift, with the exchange first.
        idleUntil("the balance list") { bills.uiState.value.items.size == 2 }
        assertEquals(listOf("兑换码兑换", "注册赠送"), bills.uiState.value.items.map { it.description })
        // The first item is the exchange: +50.00, which is 150.00 less the 100.00 starting
        // balance.
        assertEquals("+50.00", bills.uiState.value.items[0].amountText)
    }

    @Test
    fun withdrawWithoutRealNameShowsTheTip() {
        signIn("13900001203")
        val balance = BalanceViewModel()
        val effects = collected(balance.effects)
        balance.checkAuthentication()
        // The authentication check sends one effect and openWithdraw a second, so a size of 2
        // means both have answered.
        idleUntil("the authentication check") { effects.isNotEmpty() }
        balance.openWithdraw()
        idleUntil("the withdraw tap") { effects.size == 2 }
        // Without real-name verification, both the check and the tap lead to the same tip.
        assertEquals(listOf(BalanceEffect.ShowWithdrawTip, BalanceEffect.ShowWithdrawTip), effects)
    }

    @Test
    fun switchedOffPushCategoryStaysOff() {
        signIn("13900001204")
        val push = PushMessageViewModel()
        push.onAction(PushMessageAction.OnResume(true))
        // More than one item is needed so that index 1 exists for the toggle.
        idleUntil("the push categories") { push.uiState.value.items.size > 1 }
        val count = push.uiState.value.items.size
        assertTrue(push.uiState.value.items.all { it.enabled })
        push.onAction(PushMessageAction.ToggleItem(1))
        idleUntil("the switch") { !push.uiState.value.items[1].enabled }

        // A new view model reloads from the backend, so the switch must have been stored there,
        // not only in the first view model.
        val again = PushMessageViewModel()
        again.onAction(PushMessageAction.OnResume(true))
        idleUntil("the reloaded categories") { again.uiState.value.items.size == count }
        // Expects true everywhere except index 1; for example, a count of 3 gives [true, false,
        // true].
        assertEquals((0 until count).map { it != 1 }, again.uiState.value.items.map { it.enabled })
    }

    @Test
    fun unusedPlatformSubsidyIsListedWithItsDetails() {
        signIn("13900001207")
        // The "platform coupon" tab of the unused page, as NewMineSubsidyFragment sets it up.
        val list = MineSubsidyChildModel()
        // Both fields are set before initData, the same order the page uses.
        list.tabTitle = "平台券"
        list.typeState = "未使用"
        list.initData()
        list.getHttpData()
        idleUntil("the subsidy list") { list.dataList.isNotEmpty() }
        // single() also fails unless the user has exactly one such subsidy.
        val bean = list.dataList.single().data as SubsidyBean
        assertEquals("满50减5", bean.name)

        val details = SubsidyDetailsModel()
        details.subsidyBean = bean
        details.getHttpData()
        idleUntil("the subsidy details") { details.getMutableLiveData().value != null }
        // The details carry the amount off (5) and the minimum spend (50).
        assertEquals(5, details.getMutableLiveData().value!!.money)
        assertEquals(50, details.getMutableLiveData().value!!.minPrice)
    }

    @Test
    fun scannedPromoterCodeBindsTheUserToThatPromoter() {
        // The first sign-in only provides the promoter's userId. The second makes another user the
        // signed-in one, and that user is the one bound.
        val promoter = signIn("13900001208")
        signIn("13900001209")
        // What the scan page hands to BindForAllowanceActivity for a promoter's code.
        val dto = QrcodePromoterInfoDto()
        dto.userId = promoter.userId
        val bind = BindForAllowanceViewModel()
        val results = collected(bind.allowanceBindResult)
        // Each result is a pair: the binding's answer first, then the promotion info.
        bind.qrcodeBindAndGetDistribution(dto)
        idleUntil("the binding") { results.isNotEmpty() }
        assertEquals("绑定成功", results[0].first.message)
        // The promotion page it opens next shows the bound promoter.
        assertEquals("用户1208", results[0].second.promoterName)
    }

    @Test
    fun memberGoodsCategoriesAreListed() {
        signIn("13900001205")
        val member = MemberBuyCategoryViewModel()
        member.fetchCategoryList()
        // categoryList.value is read as a non-null list, so the wait is on its contents.
        idleUntil("the member categories") { member.categoryList.value.isNotEmpty() }
        val categories = member.categoryList.value.map { it.itemData }
        assertTrue(categories.map { (it as YunCaiCategoryBean).label }.containsAll(listOf("食品生鲜", "家居日用")))
        // No category may be greyed out for this user.
        assertFalse(categories.any { (it as YunCaiCategoryBean).isGrayed })
    }
}
