/*
 * Saves an address through the edit screen's view model, then reads the list through the address
 * screen's view model, both after signing in on the stubbed application. Each call ends by setting
 * either a success value or a failure value, so the test polls until one of the two is set before
 * it checks anything. The id returned by the save must match the id of the one listed address.
 */
package com.galnelix.app.jobs

import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.ui.mine.address.model.AddressViewModel
import com.galnelix.app.ui.mine.address.model.EditAddressViewModel
import com.galnelix.app.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new address saved on the edit screen is listed on the address screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AddressTest {

    @Test
    fun savedAddressIsListed() {
        // The list is expected to hold exactly one address, which requires this account to have
        // none before the save.
        signIn("13900000103")
        // The form as EditAddressKtFragment sends it once name, phone, city and detail are filled.
        val form = AddressBean()
        form.realName = "李四"
        form.phone = "13900000103"
        form.province = "浙江省"
        form.city = "杭州市"
        form.district = "西湖区"
        form.detail = "文三路 1 号"
        val edit = EditAddressViewModel()
        // The form is sent as a JSON request body.
        edit.addAddress(CommonUtils.toJsonRequestBody(form))
        // Polling stops on either outcome, so a failure shows up in the next assertion instead of
        // as a timeout.
        idleUntil("the save") { edit.addAddressCall.value != null || edit.addAddressCallFail.value != null }
        assertNull(edit.addAddressCallFail.value)

        val list = AddressViewModel()
        list.getAddressList()
        idleUntil("the address list") { list.addressListCall.value != null || list.addressListCallFail.value != null }
        val addresses = list.addressListCall.value!!
        assertEquals(1, addresses.size)
        assertEquals("李四", addresses[0].realName)
        assertEquals("文三路 1 号", addresses[0].detail)
        // The save returns the new id as a string while the list gives it as a number, so the
        // number is converted before the comparison.
        assertEquals(edit.addAddressCall.value, addresses[0].id.toString())
    }
}
