/*
 * Turns the DAO's live stream of address entities for one user into AddressBookSnapshot values.
 * Each emission maps every entity to an AddressBean and picks the default address. A null user
 * gets a fixed empty snapshot instead of a database query.
 */
package com.galnelix.app.data.db

import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.AddressEntity
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

object AddressBookFlowMapper {

    @JvmStatic
    fun observe(addressDao: AddressDao, userId: Int?): Flow<AddressBookSnapshot> {
        // With no user id, one empty snapshot is emitted and the flow completes without touching
        // the DAO.
        if (userId == null) {
            return flowOf(AddressBookSnapshot(null, emptyList()))
        }

        return addressDao.observeAddressList(userId).map { entityList ->
            val addressList = entityList.map(::toAddressBean)
            // The first entry flagged default, in DAO order, wins if several are flagged. If none
            // is flagged, the default is null.
            val defaultAddress = addressList.firstOrNull { it.isDefault }
            AddressBookSnapshot(defaultAddress = defaultAddress, addressList = addressList)
        }
    }

    /**
     * Copies the entity field by field, moving streetId into intStreetId. The entity's ownerUserId
     * is not carried over.
     */
    private fun toAddressBean(entity: AddressEntity): AddressBean {
        return AddressBean().apply {
            id = entity.id
            uid = entity.uid
            realName = entity.realName
            phone = entity.phone
            province = entity.province
            provinceId = entity.provinceId
            city = entity.city
            cityId = entity.cityId
            district = entity.district
            districtId = entity.districtId
            street = entity.street
            intStreetId = entity.streetId
            detail = entity.detail
            longitude = entity.longitude
            latitude = entity.latitude
            postCode = entity.postCode
            isDefault = entity.isDefault
            isDel = entity.isDel
            createTime = entity.createTime
            updateTime = entity.updateTime
        }
    }
}
