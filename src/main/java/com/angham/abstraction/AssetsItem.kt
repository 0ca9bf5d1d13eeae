package com.angham.abstraction

/** A coin as the API sends it and the Room table keeps it. */
data class AssetsItem(
    val asset_id: String,
    val name: String,
    val price_usd: Double?,
    val id_icon: String?,
)
