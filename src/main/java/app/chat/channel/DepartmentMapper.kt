/*
 * Converts brand status departments into channel departments, skipping null entries; a missing id,
 * name or display name becomes an empty string, and missing operators become an empty list.
 */
@file:JvmName("DepartmentMapper")

package app.chat.channel

import com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import extensions.orFalse

/**
 * Keeps the input order and returns an ArrayList, which is empty when every entry is null.
 */
fun List<BrandStatus.Component.Department?>.toChannelDepartments(): ArrayList<Channel.Department> {
    return this.filterNotNull().map {
        Channel.Department(
            Id = it.id ?: "",
            name = it.name ?: "",
            displayName = it.displayName ?: "",
            online = it.online.orFalse(),
            engaged = it.engaged,
            operatorIds = it.operators ?: listOf(),
        )
    }.toCollection(ArrayList())
}
