/*
 * A one-method callback that hands its implementer a string id and content as plain text.
 */
package zyxd.fish.live.utils

interface CustHelloV2Listener {
    fun SendMessage(id: String, content: String)
}
