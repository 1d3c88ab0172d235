package model

/** A row of the devices table: a TV the app paired with. */
class SavedDevice(
    var address: String? = null,
    var model: String? = null,
    var name: String? = null,
    var firstDateConnect: Long? = null,
    var lastDateConnect: Long? = null,
    var typeConnect: String? = null,
    var typeDevice: String? = null,
    var key: String? = null,
    var token: String? = null,
    var logo: String? = null,
    var keyCartToken: String? = null
)
