/*
 * Holds one behaviour's fields, all nullable and null by default, for the caller to fill before
 * ZlTrackSdk.track sends it.
 */
package com.taltevo.android.sdk.track.event

/**
 * One tracked user behaviour, as the server records it: where it happened (namespace, app, module, page, product
 * form, the user's current address) and what it was (event number and names, kind and big type). Unset fields are
 * left out of what is sent.
 */
class ZlTrackEvent {
    /**
     * Boxed nullable types let null mean unset, as opposed to a real zero.
     */
    var namespaceId: Int? = null
    var title: String? = null
    var appId: Long? = null
    var moduleId: Long? = null
    var eventNo: String? = null
    var eventName: String? = null
    var eventEnName: String? = null
    var eventType: Byte? = null
    var eventBigType: Byte? = null
    var productFormType: Byte? = null
    var additionalIdentifier: String? = null
    var pageId: String? = null
    var pageObjId: String? = null
    var pageCustomType: String? = null
    var pageAccessType: Byte? = null
    var sourcePageFlag: Byte? = null
    var addressId: Long? = null
    var addressType: Byte? = null
}
