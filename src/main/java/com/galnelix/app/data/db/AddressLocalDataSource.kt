/*
 * Process-wide singleton that scopes every address read and write to the current stored user. When
 * that user is missing or has an id of zero or less, reads return empty or null and writes do
 * nothing. Multi-step writes run in one database transaction so that clearing and setting happen
 * together. AddressEntity rows carry the owner id, and AddressBean is the form handed back to
 * callers.
 */
package com.galnelix.app.data.db

import com.galnelix.app.MainApplication
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.AddressEntity
import com.galnelix.app.data.config.Configs
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow

class AddressLocalDataSource private constructor() {
    /**
     * Read once, when getInstance first builds the singleton.
     */
    private val database = MainApplication.database
    private val addressDao = database.addressDao()

    fun getAddressBookFlow(): Flow<AddressBookSnapshot> {
        // The user id is captured when the flow is created, so a later change of user does not
        // retarget an existing flow.
        return AddressBookFlowMapper.observe(addressDao, getCurrentOwnerUserId())
    }

    fun getAddressList(): List<AddressBean> {
        val userId = getCurrentOwnerUserId() ?: return emptyList()
        return toAddressBeanList(addressDao.getAddressList(userId))
    }

    fun getDefaultAddress(): AddressBean? {
        val userId = getCurrentOwnerUserId() ?: return null
        return addressDao.getDefaultAddress(userId)?.toAddressBean()
    }

    fun getAddressDetail(id: Long): AddressBean? {
        val userId = getCurrentOwnerUserId() ?: return null
        return addressDao.getAddressDetail(userId, id)?.toAddressBean()
    }

    /**
     * Deletes all of the user's rows, then inserts the new list. A null or empty list leaves the
     * user with no addresses.
     */
    fun replaceAll(addressList: List<AddressBean>?) {
        val userId = getCurrentOwnerUserId() ?: return
        val entityList = toAddressEntityList(addressList, userId)
        database.runInTransaction {
            addressDao.deleteByOwnerUserId(userId)
            if (entityList.isNotEmpty()) {
                addressDao.insertOrReplace(entityList)
            }
        }
    }

    /**
     * A null address is ignored. The row is always tagged with the current user, not with the
     * bean's uid.
     */
    fun insertOrReplace(address: AddressBean?) {
        val userId = getCurrentOwnerUserId() ?: return
        address ?: return
        addressDao.insertOrReplace(toAddressEntity(address, userId))
    }

    fun deleteById(id: Long) {
        val userId = getCurrentOwnerUserId() ?: return
        addressDao.deleteById(userId, id)
    }

    /**
     * Always clears the user's default first. For example, a bean with id 7 and isDel false leaves
     * only row 7 as default. The same bean with isDel true deletes row 7 and leaves no default. A
     * null bean or an id of 0 or less ends with no default.
     */
    fun syncDefaultAddress(defaultAddress: AddressBean?) {
        val userId = getCurrentOwnerUserId() ?: return
        database.runInTransaction {
            addressDao.clearDefault(userId)
            if (defaultAddress == null || defaultAddress.id <= 0) {
                return@runInTransaction
            }
            if (defaultAddress.isDel) {
                addressDao.deleteById(userId, defaultAddress.id.toLong())
            } else {
                // This mutates the caller's bean as well as the stored row.
                defaultAddress.isDefault = true
                addressDao.insertOrReplace(toAddressEntity(defaultAddress, userId))
            }
        }
    }

    /**
     * If no row with this id exists for the user, the user ends up with no default, because the
     * clear still commits.
     */
    fun setDefaultAddress(id: Long) {
        val userId = getCurrentOwnerUserId() ?: return
        database.runInTransaction {
            addressDao.clearDefault(userId)
            addressDao.setDefault(userId, id)
        }
    }

    /**
     * A stored userId of 0 or less counts as no user, so for example 0 yields null.
     */
    fun getCurrentOwnerUserId(): Int? {
        val currentUser = Configs.userInfoNew.get()
        return currentUser?.userId?.takeIf { it > 0 }
    }

    private fun toAddressEntityList(addressList: List<AddressBean>?, userId: Int): List<AddressEntity> {
        if (addressList.isNullOrEmpty()) {
            return emptyList()
        }
        return addressList.map { address -> toAddressEntity(address, userId) }
    }

    /**
     * ownerUserId comes from the parameter. The bean's intStreetId is stored as streetId.
     */
    private fun toAddressEntity(address: AddressBean, userId: Int): AddressEntity {
        return AddressEntity().apply {
            id = address.id
            ownerUserId = userId
            uid = address.uid
            realName = address.realName
            phone = address.phone
            province = address.province
            provinceId = address.provinceId
            city = address.city
            cityId = address.cityId
            district = address.district
            districtId = address.districtId
            street = address.street
            streetId = address.intStreetId
            detail = address.detail
            longitude = address.longitude
            latitude = address.latitude
            postCode = address.postCode
            isDefault = address.isDefault
            isDel = address.isDel
            createTime = address.createTime
            updateTime = address.updateTime
        }
    }

    private fun toAddressBeanList(addressList: List<AddressEntity>): List<AddressBean> {
        if (addressList.isEmpty()) {
            return emptyList()
        }
        return addressList.map { it.toAddressBean() }
    }

    /**
     * Inverse of toAddressEntity, matching AddressBookFlowMapper's mapping. ownerUserId is
     * dropped.
     */
    private fun AddressEntity.toAddressBean(): AddressBean {
        return AddressBean().apply {
            id = this@toAddressBean.id
            uid = this@toAddressBean.uid
            realName = this@toAddressBean.realName
            phone = this@toAddressBean.phone
            province = this@toAddressBean.province
            provinceId = this@toAddressBean.provinceId
            city = this@toAddressBean.city
            cityId = this@toAddressBean.cityId
            district = this@toAddressBean.district
            districtId = this@toAddressBean.districtId
            street = this@toAddressBean.street
            intStreetId = this@toAddressBean.streetId
            detail = this@toAddressBean.detail
            longitude = this@toAddressBean.longitude
            latitude = this@toAddressBean.latitude
            postCode = this@toAddressBean.postCode
            isDefault = this@toAddressBean.isDefault
            isDel = this@toAddressBean.isDel
            createTime = this@toAddressBean.createTime
            updateTime = this@toAddressBean.updateTime
        }
    }

    companion object {
        /**
         * Volatile so that a fully constructed instance is visible to other threads after the
         * unsynchronized first check.
         */
        @Volatile
        private var instance: AddressLocalDataSource? = null

        @JvmStatic
        fun getInstance(): AddressLocalDataSource {
            // Double-checked locking: the second check inside synchronized stops two threads from
            // each building an instance.
            return instance ?: synchronized(this) {
                instance ?: AddressLocalDataSource().also { instance = it }
            }
        }
    }
}
