package model

/** A row of the favourite table: an app of a TV, listed when isFavourite is set. */
class AppItem(
    var id: String? = null,
    var name: String? = null,
    var iconLink: String? = null,
    var iconLocal: String? = null,
    var ipAddress: String? = null,
    var type: String? = null,
    var namespace: String? = null,
    var message: String? = null,
    var typeTVConnect: String? = null,
    var recentDate: String? = null,
    var isFavourite: Boolean = false
)
