/*
 * Serializable holder for an offline choice: type code, time text and customer.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

data class PrepareOrderOfflineEventData(
  var type: Int,
  var offlineTime: String,
  var customer: String
) : Serializable
